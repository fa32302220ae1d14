/*
 * Supplies a composer-only block that, unless skipped, passes a fixed string literal to z2_2.b.
 * ComposableSingletons$SetupKt wraps INSTANCE under key 1948226051.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.z2_2;

final class ComposableSingletons$SetupKt$lambda$1948226051$1 implements Function2 {
    public static final ComposableSingletons$SetupKt$lambda$1948226051$1 INSTANCE = new ComposableSingletons$SetupKt$lambda$1948226051$1();

    public ComposableSingletons$SetupKt$lambda$1948226051$1() {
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
        // A literal, not a resource, so it does not change with the device language; literals pass
        // 6 after composer.
        z2_2.b("passw0rd", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
    }
}
