/*
 * Finds segment boundaries in the stored text by delegating to TextBoundaries with the stored
 * TextPaint. Each call passes the text's current length as the end of the range.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.text.TextPaint;

public final class TextSegmentIterator extends SegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmentIterator(CharSequence text2, TextPaint textPaint) {
        super(0);
        this.text = text2;
        this.paint = textPaint;
    }

    @Override
    public final int followingBoundary(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // Returns the boundary that TextBoundaries finds after offset i within [0, length).
        return TextBoundaries.following(this.paint, charSequence, length, i);
    }

    @Override
    public final int precedingBoundary(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // Returns the boundary that TextBoundaries finds before offset i within the same range.
        return TextBoundaries.preceding(this.paint, charSequence, length, i);
    }
}
