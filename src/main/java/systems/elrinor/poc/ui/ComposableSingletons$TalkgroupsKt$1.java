package systems.elrinor.poc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import r0.s_2;

import t.a1_2;

final class ComposableSingletons$TalkgroupsKt$1 implements Function3 {
    public static final ComposableSingletons$TalkgroupsKt$1 INSTANCE = new ComposableSingletons$TalkgroupsKt$1();

    public ComposableSingletons$TalkgroupsKt$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((a1_2) scope, (r0.o_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a1_2 textButton, r0.o_2 composer, int nr) {
        // Runs before the skip test on every call.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.E()) {
                composerImpl.V();
                return;
            }
        }
        // android.R.string.cancel with getMute, the same call as DialogsKt's lambda 1573221847 and
        // TerminalKt$3.
        z2_2.b(y4.a_2.W(composer, android.R.string.cancel), null, C.INSTANCE.getMute_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
