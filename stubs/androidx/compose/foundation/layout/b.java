package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for a served foundation-layout class known only by its R8 name: the padding modifiers,
 * in dp. An argument that the defaults mask of d and f marks is passed as its default, 0.
 */
public final class b {
    public static Modifier b(Modifier modifier, float all) {
        return DpModifiers.dpPadding(modifier, all, all, all, all);
    }

    public static Modifier c(Modifier modifier, float horizontal, float vertical) {
        return DpModifiers.dpPadding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier d(Modifier modifier, float horizontal, float vertical, int defaults) {
        return c(modifier, horizontal, vertical);
    }

    public static Modifier f(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return DpModifiers.dpPadding(modifier, start, top, end, bottom);
    }
}
