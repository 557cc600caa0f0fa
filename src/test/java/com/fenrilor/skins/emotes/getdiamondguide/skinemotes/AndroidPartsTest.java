/*
 * Robolectric tests of small Android helpers from SkinEmotesKt and the classes around them. They
 * cover editor surrounding text and flags, character and key rules, handwriting thresholds,
 * tooltips, bitmaps, paints, caches, traced tasks, and awaiting tasks from coroutines. Several
 * helpers branch on the platform level, so the tests rewrite Build.VERSION.SDK_INT to reach the
 * older paths. restoreSdk puts it back after every test.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static com.fenrilor.skins.emotes.getdiamondguide.skinemotes.SkinEmotesKt.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    /**
     * Prefix of the extras keys that hold the surrounding text when the platform field is not
     * used.
     */
    private static final String KEY = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_";

    private static void sdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @After
    public void restoreSdk() {
        // Without this, a lowered level would leak into the next test.
        sdk(35);
    }

    private static EditorInfo surrounding(int inputType, CharSequence text, int start, int end) {
        EditorInfo info = new EditorInfo();
        info.inputType = inputType;
        info.initialSelStart = start;
        info.initialSelEnd = end;
        setSurroundingText(info, text);
        return info;
    }

    private static String text(EditorInfo info) {
        return info.extras.getCharSequence(KEY + "SURROUNDING_TEXT") + " " + info.extras.getInt(KEY + "SELECTION_HEAD")
                + "-" + info.extras.getInt(KEY + "SELECTION_END");
    }

    @Test
    public void setsSurroundingText() {
        // At the default level the platform stores the text: two characters before cursor 2.
        assertEquals("he", surrounding(1, "hello", 2, 2).getInitialTextBeforeCursor(9, 0).toString());
        sdk(29);
        // At level 29 the text goes into the extras, and the reversed selection 3..1 is stored as
        // 1-3.
        assertEquals("hello 1-3", text(surrounding(1, "hello", 3, 1)));
        for (int password : new int[] {129, 225, 18}) {
            // None of the three password input types stores anything.
            assertEquals("null 0-0", text(surrounding(password, "secret", 1, 1)));
        }
        // A selection end past the text's length stores nothing either.
        assertEquals("null 0-0", text(surrounding(1, "ab", 0, 5)));
        String longText = "abcdefghijklmnopqrstuvwxyz".repeat(116);
        // 3016 characters with the cursor at 2500 keep a 2048-character window, 1638 before the
        // cursor and 410 after, so the stored cursor is 2500 − 862 = 1638.
        assertEquals(longText.substring(862, 2910) + " 1638-1638", text(surrounding(1, longText, 2500, 2500)));
        // A 1100-character selection is cut out: the first 100 characters and everything from 1200
        // on are kept, and the cursor collapses to 100.
        assertEquals(longText.substring(0, 100) + longText.substring(1200) + " 100-100",
                text(surrounding(1, longText, 100, 1200)));
    }

    @Test
    public void editorFlagsAndCharacterRules() {
        EditorInfo info = new EditorInfo();
        setStylusHandwritingEnabled(info, true);
        assertTrue(info.isStylusHandwritingEnabled());
        assertTrue(info.extras.getBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED"));
        List<String> names = new ArrayList<>();
        // Indexes -1 to 4 cover every name, plus Invalid past the end.
        for (int i = -1; i <= 4; i++) names.add(capitalizationName(i));
        assertEquals(List.of("Unspecified", "None", "Characters", "Words", "Sentences", "Invalid"), names);
        // U+03F4 upper-cases to itself but lower-cases to theta, as U+0398 does.
        assertEquals(List.of(true, false, true, true, false), List.of(charsEqualIgnoreCase('a', 'A', true),
                charsEqualIgnoreCase('a', 'A', false), charsEqualIgnoreCase('\u03f4', '\u03b8', true),
                isSpaceLike('\u00a0') && isSpaceLike('\t'), isSpaceLike('x')));
        // Key down maps to 2, key up to 1 and multiple to 0.
        assertEquals(List.of(2, 1, 0), List.of(mapKeyAction(new KeyEvent(KeyEvent.ACTION_DOWN, 4)),
                mapKeyAction(new KeyEvent(KeyEvent.ACTION_UP, 4)), mapKeyAction(new KeyEvent(KeyEvent.ACTION_MULTIPLE, 4))));
    }

    // At twice the base density the platform's thresholds differ from the fixed fallbacks.
    @Test
    @Config(qualifiers = "xhdpi")
    public void handwritingThresholdsFallBackBeforeApi34() {
        ViewConfigurationAdapter config = new ViewConfigurationAdapter(ViewConfiguration.get(RuntimeEnvironment.getApplication()));
        // At xhdpi the default level reports 4 and 32, twice the 2 and 16 that level 33 gets.
        assertEquals("4.0 32.0", config.getHandwritingSlop() + " " + config.getHandwritingGestureLineMargin());
        sdk(33);
        assertEquals("2.0 16.0", config.getHandwritingSlop() + " " + config.getHandwritingGestureLineMargin());
    }

    @Test
    public void setsTooltips() {
        View view = new View(RuntimeEnvironment.getApplication());
        setTooltipText(view, "Tip");
        assertEquals("Tip", view.getTooltipText());
        sdk(25);
        // Below level 26 the platform tooltip is not used, so the helper installs its own. A long
        // click makes it the active handler, anchored to this view.
        setTooltipText(view, "Old tip");
        assertTrue(view.performLongClick());
        assertSame(view, TooltipController.activeHandler.anchor);
        // Empty text removes the tooltip again and turns off long-click.
        setTooltipText(view, "");
        assertNull(TooltipController.activeHandler);
        assertFalse(view.isLongClickable());
    }

    @Test
    public void bitmapsPaintsCachesAndTracedTasks() {
        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(newBitmapWrapper(3, 2, 2));
        // Config argument 2 gives RGB_565 here, and the width is the first argument.
        assertEquals(Bitmap.Config.RGB_565 + " 3", bitmap.getConfig() + " " + bitmap.getWidth());
        assertTrue(newPaint().asFrameworkPaint().isAntiAlias());
        assertTrue(createCacheHolder(RuntimeEnvironment.getApplication()).memoryLimiter.memoryClass > 0);

        List<String> trace = new ArrayList<>();
        launchTracedTask(new Tracer() {
            public void beginSection(String label) { trace.add("begin " + label); }
            public void endSection() { trace.add("end"); }
        }, "work", Runnable::run, () -> trace.add("run"));
        assertEquals(List.of("begin work", "run", "end"), trace);
    }

    @Test
    public void awaitsDoneFailedCancelledAndPendingTasks() {
        List<Object> resumed = new ArrayList<>();
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed.add(result); }
        };
        // A finished task returns its result directly, without resuming the caller.
        assertEquals("done", awaitResult(DiamondGuideUtils.taskForResult("done"), caller));
        Task[] done = {new Task(), new Task()}, pending = {new Task(), new Task(), new Task()};
        done[0].setException(new IllegalStateException());
        done[1].cancel();
        assertThrows(IllegalStateException.class, () -> awaitResult(done[0], caller));
        assertThrows(CancellationException.class, () -> awaitResult(done[1], caller));
        for (Task task : pending) {
            // A pending task makes awaitResult return the suspension marker, and its completion
            // resumes the caller later.
            assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, awaitResult(task, caller));
        }
        assertTrue(resumed.isEmpty());
        pending[0].setResult("later");
        pending[1].setException(new IllegalStateException("failed"));
        pending[2].cancel();
        // A success resumes with the bare value, because Kotlin's Result carries a success as the
        // value itself. Failure and cancellation arrive as Result.Failure.
        assertEquals("later", resumed.get(0));
        assertEquals("failed", ((Result.Failure) resumed.get(1)).exception.getMessage());
        assertTrue(((Result.Failure) resumed.get(2)).exception instanceof CancellationException);
    }
}
