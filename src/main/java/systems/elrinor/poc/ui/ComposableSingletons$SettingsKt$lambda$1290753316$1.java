package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

import t.a1_2;

final class ComposableSingletons$SettingsKt$lambda$1290753316$1 implements Function3 {
    public static final ComposableSingletons$SettingsKt$lambda$1290753316$1 INSTANCE = new ComposableSingletons$SettingsKt$lambda$1290753316$1();

    public ComposableSingletons$SettingsKt$lambda$1290753316$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 outlinedButton, Composer composer, int nr) {
        // Runs on every call, ahead of the skip test.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            // Reached when bit 4 of nr is set and bit 0 is clear, e.g. 16 or 48.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Label from R.string.fav_manage.
        z2_2.b(StringResources_androidKt.stringResource(R.string.fav_manage, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
