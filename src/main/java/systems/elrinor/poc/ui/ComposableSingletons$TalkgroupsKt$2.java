package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import h4.m_2;

import o0.z2_2;

import r0.s_2;

import systems.elrinor.poc.R;

import v4.f_2;

import w4.k_2;

final class ComposableSingletons$TalkgroupsKt$2 implements f_2 {
    public static final ComposableSingletons$TalkgroupsKt$2 INSTANCE = new ComposableSingletons$TalkgroupsKt$2();

    public ComposableSingletons$TalkgroupsKt$2() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (r0.o_2) composer, ((Number) changed).intValue());
        return m_2.a;
    }

    public final void invoke(RowScope textButton, r0.o_2 composer, int nr) {
        // Runs ahead of the skip test.
        k_2.f(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
        // R.string.remove with getTx and FontWeight.Companion.getBold(). Passing FontWeight.Companion.getBold() goes with 1572864 and 262074, as in
        // the other calls that set it.
        z2_2.b(y4.a_2.W(composer, R.string.remove), null, C.INSTANCE.getTx_0d7_KjU(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
    }
}
