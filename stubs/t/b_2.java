package t;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Stand-in for the minified holder of SpacerKt and BoxWithConstraintsKt. */
public final class b_2 {
    private b_2() {}
    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer) { SpacerKt.Spacer(modifier, composer, 0); }
    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints = false, content); the content gets its scope as an o_2. */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false,
            (scope, c, ch) -> { content.invoke(new o_2(scope), c, ch); return kotlin.Unit.INSTANCE; },
            composer, changed, defaults);
    }
}
