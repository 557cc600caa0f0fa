package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for the R8 name of foundation-layout's BoxScope instance: a.a.a(alignment) is Modifier.align in a Box. */
public final class a {
    public static final a a = new a();

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
