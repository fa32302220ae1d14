package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$DialogsKt$7 implements Function2 {
    public static final ComposableSingletons$DialogsKt$7 INSTANCE = new ComposableSingletons$DialogsKt$7();

    public ComposableSingletons$DialogsKt$7() {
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
        // Title for R.string.priv_ask_title. The style comes from AdnType's title with TextUnitKt.getSp(18), and
        // 131070 replaces 262142 when that style is passed.
        z2_2.b(StringResources_androidKt.stringResource(R.string.priv_ask_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, n2.n0_2.a(AdnType.INSTANCE.getTitle(), 0L, TextUnitKt.getSp(18), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 131070);
    }
}
