/*
 * Supplies a composer-only block that, unless skipped, passes the R.string.field_callsign text to
 * z2_2.b with no color, weight or style. ComposableSingletons$SetupKt wraps INSTANCE under key
 * -1533900486.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$SetupKt$1 implements Function2 {
    public static final ComposableSingletons$SetupKt$1 INSTANCE = new ComposableSingletons$SetupKt$1();

    public ComposableSingletons$SetupKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed value throws on unboxing, and the Unit return fills Function2's Object
        // result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skipping needs nr & 3 equal to 2, e.g. 6, and getSkipping() true.
     */
    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // A plain label call: only the resource id is set, and the mask stays 262142.
        z2_2.b(StringResources_androidKt.stringResource(R.string.field_callsign, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
