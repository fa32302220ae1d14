package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for the minified BoxScopeInstance: a is its instance. */
public final class a_2 {
    public static final a_2 a = new a_2();
    private a_2() {}
    /** Modifier.align(alignment) */
    public Modifier a(Alignment alignment) { return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment); }
}
