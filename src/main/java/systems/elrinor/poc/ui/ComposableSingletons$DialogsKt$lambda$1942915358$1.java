/*
 * Provides RowScope content that, unless skipped, passes a star-prefixed R.string.favorites text
 * with the ink color to z2_2.b. ComposableSingletons$DialogsKt wraps INSTANCE under key 1942915358
 * as a Function3.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$DialogsKt$lambda$1942915358$1 implements Function3 {
    public static final ComposableSingletons$DialogsKt$lambda$1942915358$1 INSTANCE = new ComposableSingletons$DialogsKt$lambda$1942915358$1();

    public ComposableSingletons$DialogsKt$lambda$1942915358$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope textButton, Composer composer, int nr) {
        // A null scope throws here, before the skip test.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The star and space are joined in code ahead of the resolved string, so every translation
        // gets the same prefix: a resource text X becomes "★ X".
        z2_2.b("★ " + StringResources_androidKt.stringResource(R.string.favorites, composer, 0), null, AdnColors.INSTANCE.getInk_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
