package systems.elrinor.poc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r0.s_2;

final class ComposableSingletons$AirKt$3 implements Function2 {
    public static final ComposableSingletons$AirKt$3 INSTANCE = new ComposableSingletons$AirKt$3();

    public ComposableSingletons$AirKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r0.o_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits no content; only the skip test runs. For example, nr = 6 gives 6 & 3 = 2.
     */
    public final void invoke(r0.o_2 composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
    }
}
