/*
 * Supplies a composer-only block that, unless skipped, passes the filled Close icon, the
 * R.string.close text and the ink color to q0_2.b. ComposableSingletons$DialogsKt wraps INSTANCE
 * under key -186557676.
 */
package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$DialogsKt$2 implements Function2 {
    public static final ComposableSingletons$DialogsKt$2 INSTANCE = new ComposableSingletons$DialogsKt$2();

    public ComposableSingletons$DialogsKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed value throws on unboxing, and a non-Composer first argument throws
        // ClassCastException.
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
        // Ends with 0 and 4, the same pair every q0_2.b call in these files passes.
        q0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer, 0), null, AdnColors.INSTANCE.getInk_0d7_KjU(), composer, 0, 4);
    }
}
