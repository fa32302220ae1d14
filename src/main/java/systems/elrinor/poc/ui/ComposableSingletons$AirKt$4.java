/*
 * Provides RowScope content that requires a non-null receiver and, unless skipped, passes the
 * R.string.close text with the mute color to z2_2.b. ComposableSingletons$AirKt wraps INSTANCE
 * under key -1769432586 as a Function3.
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

final class ComposableSingletons$AirKt$4 implements Function3 {
    public static final ComposableSingletons$AirKt$4 INSTANCE = new ComposableSingletons$AirKt$4();

    public ComposableSingletons$AirKt$4() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Arguments are cast in the order scope, composer, changed, and a wrong type in any slot
        // throws ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope textButton, Composer composer, int nr) {
        // The check runs before the skip test, so a null scope throws even on a pass that would
        // have skipped.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Only the third argument is set besides the text. Calls here that fill that color slot
        // end with 262138, while the plain ones end with 262142.
        z2_2.b(StringResources_androidKt.stringResource(R.string.close, composer, 0), null, AdnColors.INSTANCE.getMute_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
