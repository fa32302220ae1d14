/*
 * Holds a composer-only block whose body is just the skip check, so it calls nothing else either
 * way. ComposableSingletons$AirKt wraps INSTANCE under key -1459803785.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AirKt$3 implements Function2 {
    public static final ComposableSingletons$AirKt$3 INSTANCE = new ComposableSingletons$AirKt$3();

    public ComposableSingletons$AirKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            // With nr = 6, 6 & 3 is 2, so skipToGroupEnd() runs if getSkipping() is true; nr = 3
            // falls through and simply returns.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
    }
}
