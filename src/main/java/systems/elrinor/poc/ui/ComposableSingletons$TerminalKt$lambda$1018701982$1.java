package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$TerminalKt$lambda$1018701982$1 implements Function2 {
    public static final ComposableSingletons$TerminalKt$lambda$1018701982$1 INSTANCE = new ComposableSingletons$TerminalKt$lambda$1018701982$1();

    public ComposableSingletons$TerminalKt$lambda$1018701982$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The first argument here is androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE). The back controls use z() and the close and exit
        // controls use G(). The text comes from R.string.settings.
        q0_2.b(androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.settings, composer, 0), null, AdnColors.INSTANCE.getMute_0d7_KjU(), composer, 0, 4);
    }
}
