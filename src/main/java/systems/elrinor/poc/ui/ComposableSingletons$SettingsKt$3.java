package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

import t.a1_2;

final class ComposableSingletons$SettingsKt$3 implements Function3 {
    public static final ComposableSingletons$SettingsKt$3 INSTANCE = new ComposableSingletons$SettingsKt$3();

    public ComposableSingletons$SettingsKt$3() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 outlinedButton, Composer composer, int nr) {
        // Runs before the skip test on every call.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            // Reached only when nr & 17 equals 16, e.g. nr = 16; with nr = 17 or 0 the label is
            // built instead.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        z2_2.b(StringResources_androidKt.stringResource(R.string.ptt_scan_go, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
