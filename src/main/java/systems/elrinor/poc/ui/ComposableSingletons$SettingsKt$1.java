/*
 * Provides RowScope content that, unless skipped, passes the R.string.exit_app text with the tx
 * color to z2_2.b. ComposableSingletons$SettingsKt wraps INSTANCE under key -1239408460 as a
 * Function3.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$SettingsKt$1 implements Function3 {
    public static final ComposableSingletons$SettingsKt$1 INSTANCE = new ComposableSingletons$SettingsKt$1();

    public ComposableSingletons$SettingsKt$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Arguments are cast in the order scope, composer, changed, and a null changed value
        // throws on unboxing.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope outlinedButton, Composer composer, int nr) {
        // Throws for a null scope, naming $this$OutlinedButton, before the skip test runs.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // getTx fills the color slot, so the call ends with 262138 instead of 262142.
        z2_2.b(StringResources_androidKt.stringResource(R.string.exit_app, composer, 0), null, AdnColors.INSTANCE.getTx_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
