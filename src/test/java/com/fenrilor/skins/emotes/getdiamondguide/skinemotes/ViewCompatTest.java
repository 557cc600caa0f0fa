package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ViewCompatTest {
    @Test
    public void accessibilityActionsAreEqualByTheirPlatformActionAndNamedBySymbolOrLabel() {
        AccessibilityActionCompat scrollUp = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, 7, null, null);
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_UP, scrollUp);
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_UP.hashCode(), scrollUp.hashCode());
        assertNotEquals(AccessibilityActionCompat.ACTION_SCROLL_DOWN, scrollUp);
        assertNotEquals(scrollUp, null);
        assertNotEquals(scrollUp, AccessibilityAction.ACTION_SCROLL_UP);
        // The platform action compares ids only, so labels do not count.
        assertEquals(new AccessibilityActionCompat(0x7f0a0001, "Share"), new AccessibilityActionCompat(0x7f0a0001, "Other"));

        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_FORWARD", AccessibilityActionCompat.ACTION_SCROLL_FORWARD.toString());
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_UP", AccessibilityActionCompat.ACTION_SCROLL_UP.toString());
        // The name comes from actionId, not from the action: 7 is no standard id.
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN", scrollUp.toString());
        assertEquals("AccessibilityActionCompat: Share", new AccessibilityActionCompat(0x7f0a0001, "Share").toString());
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN", new AccessibilityActionCompat(0x7f0a0002, null).toString());
    }

    // Text shaping needs the native graphics; the default mode measures no clusters.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void segmentFinderStepsOverWholeGraphemeClusters() {
        // "e" + combining acute, then "x": the cluster boundaries are 0, 2 and 3.
        StringBuilder text = new StringBuilder("e\u0301x");
        TextSegmentIterator finder = new TextSegmentIterator(text, new TextPaint());
        assertEquals(2, finder.followingBoundary(0));
        assertEquals(2, finder.followingBoundary(1));
        assertEquals(3, finder.followingBoundary(2));
        assertEquals(2, finder.precedingBoundary(3));
        assertEquals(0, finder.precedingBoundary(2));
        assertEquals(0, finder.precedingBoundary(1));
        // The length is read on each call: text appended later is reached.
        text.append("y");
        assertEquals(4, finder.followingBoundary(3));
    }
}
