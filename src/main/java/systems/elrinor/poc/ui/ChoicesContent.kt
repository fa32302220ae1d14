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
import t.j_2

class ChoicesContent(
    private val values: List<Int>,
    private val current: Int,
    private val on: (Int) -> Unit,
    private val label: (Int) -> String
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowRow: FlowRowScope, composer: Composer, changed: Int) {
        // Bits 0 and 4 of changed are masked (0x11 = 17); the early return is possible only when
        // bit 4 is set and bit 0 clear, and then only if skipping is true.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        for (value in values) {
            // Selection is plain equality, so a current value missing from values leaves every
            // chip unselected, and a value listed twice marks both chips.
            val selected = value == current
            val clipped = Modifier.clip(CircleShape)
            val filled = clipped.background(if (selected) AdnColors.ink else AdnColors.bg, RectangleShape)
            val bordered = n1.e_2.e(filled, 1f, if (selected) AdnColors.ink else AdnColors.line, CircleShape)
            composer.startReplaceGroup(-1633490746)
            // `or` on Booleans does not short-circuit, so changed(on) and changed(value) both run on every
            // pass, whatever the first returns.
            val invalid = composer.changed(on) or composer.changed(value)
            var onClick = composer.rememberedValue()
            // Reuse the remembered click handler unless its inputs changed
            if (invalid || onClick === Composer.Empty) {
                // Each chip's handler captures its own value, so a click reports that chip's value
                // and not the loop's last one.
                onClick = { on(value) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composer.endReplaceGroup()
            val padded = bordered.clickable(onClick = click).padding(14.dp, 8.dp)
            val measurePolicy = j_2.d(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode
            // Fold the 64-bit compound key into an Int hash
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r0.b_2.v(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
            r0.b_2.v(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on the first pass when inserting is true, and later only when rememberedValue() no
            // longer matches it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.SetModifier)
            val text = label(value)
            val small = AdnType.small
            val fontSize = n1.e_2.q(14)
            // The text colour is the reverse of the fill colour, so a selected chip shows bg text
            // on an ink fill.
            z2_2.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(small, if (selected) AdnColors.bg else AdnColors.ink, fontSize, null, null, 0L, 0L, null, 16777212),
                composer, 0, 0, 131070
            )
            composer.endNode()
        }
    }
}
