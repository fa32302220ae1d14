/*
 * Supplies a block that, unless skipped, passes the R.string.tg_number text to z2_2.b with no
 * color, weight or style. ComposableSingletons$DialogsKt wraps INSTANCE under key 1024326059.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.z2_2;

import systems.elrinor.poc.R;

/**
 * Takes only a composer, so the holder types it as Function2 rather than f_2.
 */
final class ComposableSingletons$DialogsKt$lambda$1024326059$1 implements Function2 {
    public static final ComposableSingletons$DialogsKt$lambda$1024326059$1 INSTANCE = new ComposableSingletons$DialogsKt$lambda$1024326059$1();

    public ComposableSingletons$DialogsKt$lambda$1024326059$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed value throws on unboxing, and the Unit return fills Function2's Object
        // result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            // Reached for nr = 2 or 6, both of which give 2 under & 3. For nr = 0 or 3 the outer
            // test fails and the text call runs.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Passes 0 after composer, where the calls in these files that give a string literal pass
        // 6.
        z2_2.b(StringResources_androidKt.stringResource(R.string.tg_number, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
