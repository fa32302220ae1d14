package o

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.DelegatableNode

/** Stand-in for the minified IndicationNodeFactory: create gets the interaction source as an r.j_2. */
interface p0_2 : IndicationNodeFactory {
    fun create(interactionSource: r.i_2): androidx.compose.ui.node.DelegatableNode
    override fun create(interactionSource: InteractionSource): DelegatableNode = create(r.j_2(interactionSource))
    /** The old Indication.rememberUpdatedInstance form; real Compose no longer calls it. */
    fun rememberUpdatedInstance(source: r.i_2, composer: Composer, composer2: Int): n0_2
}
