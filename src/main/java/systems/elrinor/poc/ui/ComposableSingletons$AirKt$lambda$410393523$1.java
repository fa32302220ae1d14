/*
 * Provides RowScope content that, unless skipped, passes the R.string.hunt_end text to z2_2.b with
 * the signal color and bold weight. ComposableSingletons$AirKt wraps INSTANCE under the positive
 * key 410393523, so its field name has no leading underscore.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$AirKt$lambda$410393523$1 implements Function3 {
    public static final ComposableSingletons$AirKt$lambda$410393523$1 INSTANCE = new ComposableSingletons$AirKt$lambda$410393523$1();

    public ComposableSingletons$AirKt$lambda$410393523$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxing a null changed value throws NullPointerException, and a wrong type in any slot
        // throws ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope textButton, Composer composer, int nr) {
        // This check runs first, so a null receiver fails here and never reaches the skip test.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            // Reached when nr & 17 is 16: for nr = 16, 16 & 17 = 16. For nr = 17 the result is 17,
            // so the body always runs.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // R.string.hunt_end with getSignal and FontWeight.Companion.getBold(). The trailing 1572864 and 262074 move
        // together with those filled-in arguments, as in the other calls that pass FontWeight.Companion.getBold().
        z2_2.b(StringResources_androidKt.stringResource(R.string.hunt_end, composer, 0), null, AdnColors.INSTANCE.getSignal_0d7_KjU(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
    }
}
