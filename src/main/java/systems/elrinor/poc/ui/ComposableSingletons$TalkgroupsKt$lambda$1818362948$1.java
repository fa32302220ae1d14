package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$TalkgroupsKt$lambda$1818362948$1 implements Function2 {
    public static final ComposableSingletons$TalkgroupsKt$lambda$1818362948$1 INSTANCE = new ComposableSingletons$TalkgroupsKt$lambda$1818362948$1();

    public ComposableSingletons$TalkgroupsKt$lambda$1818362948$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skipping needs nr & 3 equal to 2 and getSkipping() true.
     */
    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Same close control as DialogsKt$1 and $2: Icons.Filled.Close with R.string.close and getInk.
        q0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer, 0), null, AdnColors.INSTANCE.getInk_0d7_KjU(), composer, 0, 4);
    }
}
