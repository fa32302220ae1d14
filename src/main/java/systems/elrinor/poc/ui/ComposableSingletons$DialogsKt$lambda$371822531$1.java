package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import h4.m_2;

import o0.z2_2;

import r0.s_2;

import systems.elrinor.poc.R;

import v4.f_2;

import w4.k_2;

final class ComposableSingletons$DialogsKt$lambda$371822531$1 implements f_2 {
    public static final ComposableSingletons$DialogsKt$lambda$371822531$1 INSTANCE = new ComposableSingletons$DialogsKt$lambda$371822531$1();

    public ComposableSingletons$DialogsKt$lambda$371822531$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (r0.o_2) composer, ((Number) changed).intValue());
        return m_2.a;
    }

    public final void invoke(RowScope textButton, r0.o_2 composer, int nr) {
        // Runs on every call, before the skip test.
        k_2.f(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            // Only reached when nr & 17 is 16, e.g. nr = 16.
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
        // Identical to DialogsKt$3: R.string.close with all other arguments at 0, 0L, false or
        // null.
        z2_2.b(y4.a_2.W(composer, R.string.close), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
