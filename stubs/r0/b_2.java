package r0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for the minified holder of Compose runtime top-level functions. */
public final class b_2 {
    private b_2() {}
    /** updateChangedFlags */
    public static int y(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    /** mutableStateOf(value, structuralEqualityPolicy()) */
    public static a1_2<Object> r(Object value) {
        return a1_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
    /** CompositionLocalProvider(values, content) */
    public static void b(s1_2[] values, kotlin.jvm.functions.Function2 content, o_2 composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        CompositionLocalKt.CompositionLocalProvider(real, s_2.fn(content), composer, changed);
    }
    /** Updater.set(value, setter); a stand-in view (o1_2, a2.r0_2) is set as its real value. */
    @SuppressWarnings("unchecked")
    public static void v(Object value, o_2 composer, kotlin.jvm.functions.Function2 setter) {
        if (value instanceof o1_2) value = ((o1_2) value).real();
        if (value instanceof a2.r0_2) value = ((a2.r0_2) value).real;
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
    /** SideEffect(effect) */
    public static void g(kotlin.jvm.functions.Function0<kotlin.Unit> effect, o_2 composer) { EffectsKt.SideEffect(effect, composer, 0); }
}
