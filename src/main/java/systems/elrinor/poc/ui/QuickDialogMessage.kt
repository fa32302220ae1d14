package systems.elrinor.poc.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import o0.z2_2

internal class QuickDialogMessage(
    private val num: Int?,
    private val priv: MutableState<Boolean>,
    private val tgName: (Int) -> String,
    private val msg: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
    if (changed and 3 == 2) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
    }
    // Outside private mode, only the tgName result for num is shown, and nothing at all when num
    // is null; msg is ignored.
    if (!priv.value) {
        composer.startReplaceGroup(-1653087445)
        val num = num
        if (num != null) {
            val name = tgName.invoke(num)
            z2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        composer.endReplaceGroup()
        return Unit
    }
    // In private mode msg is shown only when it is non-empty. The else branch still calls startReplaceGroup, so
    // both branches pair with the endReplaceGroup() below.
    if (msg.value.length > 0) {
        composer.startReplaceGroup(-1653085796)
        z2_2.b(msg.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    } else {
        composer.startReplaceGroup(293956527)
    }
    composer.endReplaceGroup()
    return Unit
}
}
