package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import t.a1_2;

final class ComposableSingletons$SettingsKt$5 implements Function3 {
    public static final ComposableSingletons$SettingsKt$5 INSTANCE = new ComposableSingletons$SettingsKt$5();

    public ComposableSingletons$SettingsKt$5() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 outlinedButton, Composer composer, int nr) {
        // Runs ahead of the skip test.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // A literal "+" rather than a resource, so it is the same in every locale. Literal-text
        // calls here pass 6 where resource lookups pass 0.
        z2_2.b("+", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
    }
}
