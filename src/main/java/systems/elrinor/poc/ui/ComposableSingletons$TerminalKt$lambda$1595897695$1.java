package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$TerminalKt$lambda$1595897695$1 implements Function2 {
    public static final ComposableSingletons$TerminalKt$lambda$1595897695$1 INSTANCE = new ComposableSingletons$TerminalKt$lambda$1595897695$1();

    public ComposableSingletons$TerminalKt$lambda$1595897695$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when nr & 3 is 2 and getSkipping() returns true.
     */
    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // R.string.exit with Icons.Filled.Close, the same first argument as the close controls, but with
        // getMute instead of getInk.
        q0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.exit, composer, 0), null, AdnColors.INSTANCE.getMute_0d7_KjU(), composer, 0, 4);
    }
}
