package systems.elrinor.poc.ui

import o0.z2_2
import r0.s_2

internal class QuickDialogMessage(
    private val num: Int?,
    private val priv: r0.a1_2<Boolean>,
    private val tgName: (Int) -> String,
    private val msg: r0.a1_2<String>,
) : (r0.o_2, Int) -> Unit {
    override fun invoke(composer: r0.o_2, changed: Int): Unit {
    if (changed and 3 == 2) {
        val composerImpl = composer as s_2
        if (composerImpl.E()) {
            composerImpl.V()
            return Unit
        }
    }
    // Outside private mode, only the tgName result for num is shown, and nothing at all when num
    // is null; msg is ignored.
    if (!priv.value) {
        val composerImpl = composer as s_2
        composerImpl.a0(-1653087445)
        val num = num
        if (num != null) {
            val name = tgName.invoke(num)
            z2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        }
        composerImpl.p(false)
        return Unit
    }
    val composerImpl: s_2
    // In private mode msg is shown only when it is non-empty. The else branch still calls a0, so
    // both branches pair with the p(false) below.
    if (msg.value.length > 0) {
        composerImpl = composer as s_2
        composerImpl.a0(-1653085796)
        z2_2.b(msg.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
    } else {
        composerImpl = composer as s_2
        composerImpl.a0(293956527)
    }
    composerImpl.p(false)
    return Unit
}
}
