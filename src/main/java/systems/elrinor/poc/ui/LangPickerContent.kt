/*
 * Renders one pill-shaped option per language choice inside a flow row, with a system-language
 * entry ahead of Lang.OPTIONS, and calls on with an option's code when it is clicked. Each option
 * first remembers its click handler in a replace group, then opens a reusable layout node, sets
 * its measure policy, composition locals, key hash and modifier in that order, emits the name with
 * its style, and closes the node. The option whose code equals current gets inverted colours: an
 * AdnColors.ink fill with AdnColors.bg in the label style.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import o0.z2_2
import systems.elrinor.poc.Lang
import systems.elrinor.poc.R
import t.j_2

class LangPickerContent(private val current: String, private val on: (String) -> Unit) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowRow: FlowRowScope, composer: Composer, changed: Int) {
        // The call returns early only when the masked flags equal 16 and the composer reports
        // skipping, which leaves this group's earlier output in place.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val systemLabel = y4.a_2.W(composer, R.string.lang_system)
        // The empty code stands for the system language
        val options = listOf(Pair("", systemLabel)) + Lang.OPTIONS
        for ((code, name) in options) {
            // A current value that matches no code leaves every option unselected.
            val selected = code == current
            val clipped = Modifier.clip(CircleShape)
            val filled = clipped.background(if (selected) AdnColors.ink else AdnColors.bg, RectangleShape)
            val bordered = n1.e_2.e(filled, 1f, if (selected) AdnColors.ink else AdnColors.line, CircleShape)
            composer.startReplaceGroup(-1633490746)
            // Both changed(on) and changed(code) run on every pass, because `or` does not short-circuit; a new
            // callback or a new code rebuilds the handler.
            val invalid = composer.changed(on) or composer.changed(code)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The lambda captures this iteration's code, so each option reports its own.
                onClick = { on(code) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composer.endReplaceGroup()
            // clickable sits outside padding, so the 14 dp by 8 dp padding is part of the click
            // area.
            val padded = bordered.clickable(onClick = click).padding(14.dp, 8.dp)
            val measurePolicy = j_2.d(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode
            // XORs the upper 32 bits into the lower ones; for 0x0000000100000002 the result is 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            // Each startReusableNode is closed by the endNode() at the end of this iteration; a
            // node is created only while inserting, and otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r0.b_2.v(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
            r0.b_2.v(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.SetModifier)
            val body = AdnType.body
            val fontSize = n1.e_2.q(14)
            // Names are drawn with AdnType.body, not AdnType.small as in ChoicesContent.
            z2_2.b(
                name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(body, if (selected) AdnColors.bg else AdnColors.ink, fontSize, null, null, 0L, 0L, null, 16777212),
                composer, 0, 0, 131070
            )
            composer.endNode()
        }
    }
}
