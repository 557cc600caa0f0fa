package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for a served foundation-layout class known only by its R8 name: the size modifiers.
 * a is fillMaxWidth(), the field b fillMaxSize(); b(m, dp) is height, e(m, dp) size, h(dp) width.
 */
public final class c {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    public static Modifier b(Modifier modifier, float height) {
        return DpModifiers.dpHeight(modifier, height);
    }

    public static Modifier e(Modifier modifier, float size) {
        return DpModifiers.dpSize(modifier, size);
    }

    public static Modifier h(float width) {
        return DpModifiers.dpWidth(Modifier.Companion, width);
    }
}
