package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for the minified holder of Compose runtime top-level functions. */
public final class b_2 {
    private b_2() {}
    /** updateChangedFlags, for Kotlin callers (it is internal to Kotlin) */
    public static int y(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    /** Updater.set(value, setter) */
    @SuppressWarnings("unchecked")
    public static void v(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
