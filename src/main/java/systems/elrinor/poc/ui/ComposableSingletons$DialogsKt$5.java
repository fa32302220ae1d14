package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

import t.a1_2;

final class ComposableSingletons$DialogsKt$5 implements Function3 {
    public static final ComposableSingletons$DialogsKt$5 INSTANCE = new ComposableSingletons$DialogsKt$5();

    public ComposableSingletons$DialogsKt$5() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 textButton, Composer composer, int nr) {
        // Runs on every call, ahead of the skip test.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            // Reached only when bit 4 of nr is set and bit 0 is clear, e.g. nr = 16; nr = 17 runs
            // the body.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        z2_2.b(StringResources_androidKt.stringResource(R.string.tg_add_fav, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
