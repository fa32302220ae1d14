package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

import t.a1_2;

final class ComposableSingletons$DialogsKt$3 implements Function3 {
    public static final ComposableSingletons$DialogsKt$3 INSTANCE = new ComposableSingletons$DialogsKt$3();

    public ComposableSingletons$DialogsKt$3() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 textButton, Composer composer, int nr) {
        // Called before the skip test, so it runs even when the body is skipped.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Text-only call with R.string.close; every other argument is left at 0, 0L, false or
        // null, the same as lambda 371822531.
        z2_2.b(StringResources_androidKt.stringResource(R.string.close, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
