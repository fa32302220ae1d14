/*
 * Provides RowScope content that, unless skipped, passes the framework's android.R.string.cancel
 * text with the mute color to z2_2.b. ComposableSingletons$TerminalKt wraps INSTANCE under key
 * -399493182 as a Function3.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

final class ComposableSingletons$TerminalKt$3 implements Function3 {
    public static final ComposableSingletons$TerminalKt$3 INSTANCE = new ComposableSingletons$TerminalKt$3();

    public ComposableSingletons$TerminalKt$3() {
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
        // Same arguments as the cancel blocks in DialogsKt and TalkgroupsKt, ending with 262138
        // because the color slot is filled.
        z2_2.b(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, AdnColors.INSTANCE.getMute_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
