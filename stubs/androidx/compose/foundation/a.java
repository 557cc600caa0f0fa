package androidx.compose.foundation;

import androidx.compose.foundation.layout.DpModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for a served foundation class known only by its R8 name: a(modifier, packed colour, shape) is background. */
public final class a {
    public static Modifier a(Modifier modifier, long color, Shape shape) {
        return DpModifiers.colorBackground(modifier, color, shape);
    }
}
