package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.q0_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$DialogsKt$1 implements Function2 {
    public static final ComposableSingletons$DialogsKt$1 INSTANCE = new ComposableSingletons$DialogsKt$1();

    public ComposableSingletons$DialogsKt$1() {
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
        // Same content as DialogsKt$2 and TalkgroupsKt's lambda 1818362948: Icons.Filled.Close with
        // R.string.close and getInk. Change them together if they must stay alike.
        q0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer, 0), null, AdnColors.INSTANCE.getInk_0d7_KjU(), composer, 0, 4);
    }
}
