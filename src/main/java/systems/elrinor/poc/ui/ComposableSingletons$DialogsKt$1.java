package systems.elrinor.poc.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import h4.m_2;

import o0.q0_2;

import r0.s_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$DialogsKt$1 implements v4.e_2 {
    public static final ComposableSingletons$DialogsKt$1 INSTANCE = new ComposableSingletons$DialogsKt$1();

    public ComposableSingletons$DialogsKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r0.o_2) composer, ((Number) changed).intValue());
        return m_2.a;
    }

    public final void invoke(r0.o_2 composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
        // Same content as DialogsKt$2 and TalkgroupsKt's lambda 1818362948: CloseKt.getClose(Icons.Filled.INSTANCE) with
        // R.string.close and getInk. Change them together if they must stay alike.
        q0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), y4.a_2.W(composer, R.string.close), null, C.INSTANCE.getInk_0d7_KjU(), composer, 0, 4);
    }
}
