package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import h4.m_2;

import o0.z2_2;

import r0.s_2;

import v4.f_2;

import w4.k_2;

final class ComposableSingletons$SettingsKt$5 implements f_2 {
    public static final ComposableSingletons$SettingsKt$5 INSTANCE = new ComposableSingletons$SettingsKt$5();

    public ComposableSingletons$SettingsKt$5() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (r0.o_2) composer, ((Number) changed).intValue());
        return m_2.a;
    }

    public final void invoke(RowScope outlinedButton, r0.o_2 composer, int nr) {
        // Runs ahead of the skip test.
        k_2.f(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
        // A literal "+" rather than a resource, so it is the same in every locale. Literal-text
        // calls here pass 6 where resource lookups pass 0.
        z2_2.b("+", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
    }
}
