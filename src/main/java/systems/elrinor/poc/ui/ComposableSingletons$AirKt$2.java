/*
 * Supplies a fixed composable block that takes no inputs of its own. It either skips, or passes
 * the auto-mirrored filled ArrowBack icon, the R.string.back text and the ink color to q0_2.b.
 * ComposableSingletons$AirKt wraps INSTANCE once under key -1395812103 and hands out that one
 * wrapper.
 */
package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$AirKt$2 implements Function2 {
    /**
     * A single shared instance is enough because invoke reads nothing but its arguments.
     */
    public static final ComposableSingletons$AirKt$2 INSTANCE = new ComposableSingletons$AirKt$2();

    public ComposableSingletons$AirKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed value throws NullPointerException on unboxing, and a non-Number throws
        // ClassCastException, before the body runs.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            // When getSkipping() is false, the body runs even though the changed bits matched, e.g. nr = 2.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        q0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, AdnColors.INSTANCE.getInk_0d7_KjU(), composer, 0, 4);
    }
}
