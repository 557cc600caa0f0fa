/*
 * Captures every argument of one SnackbarUi.snackbar call so the call can be replayed later with a
 * new Composer. It is a two-argument Kotlin lambda. invoke casts the first argument to Composer
 * and reads but ignores the second. It then calls snackbar with the captured values, the adjusted
 * changed flags and the unchanged default flags, and returns Unit.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class RecomposeLambda extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final BinaryFunction $actions;
    public final BinaryFunction $content;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Shape $shape;
    public final ContentColors $colors;
    public final Color $snackbarColor;
    public final String $text;
    public final TextStyle $textStyle;
    /**
     * These are the change-tracking bits of the original call. They are not forwarded directly:
     * invoke sets bit 0 and passes them through LayoutUtils.updateChangedFlags.
     */
    public final int $$changed;
    public final int $$default;

    public RecomposeLambda(String text, BinaryFunction content, Modifier modifier, BinaryFunction actions, boolean enabled, Shape shape, ContentColors colors, TextStyle textStyle, Color snackbarColor, int changed, int defaults) {
        // Arity 2 matches invoke, which takes the composer and an int that it does not use.
        super(2);
        this.$text = text;
        this.$content = content;
        this.$modifier = modifier;
        this.$actions = actions;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$snackbarColor = snackbarColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set on the captured changed flags before they are passed on; the default flags
        // are passed on as they were captured, one bit per parameter.
        int changedFlags = LayoutUtils.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // The argument order is the same as the constructor's, followed by the composer and the
        // two flag sets.
        SnackbarUi.snackbar(this.$text, this.$content, this.$modifier, this.$actions, this.$enabled, this.$shape, this.$colors, this.$textStyle, this.$snackbarColor, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
