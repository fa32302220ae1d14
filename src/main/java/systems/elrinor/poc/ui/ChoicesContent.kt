@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import o0.z2_2
import r0.n_2
import r0.s_2
import t.j_2

class ChoicesContent(
    private val values: List<Int>,
    private val current: Int,
    private val on: (Int) -> Unit,
    private val label: (Int) -> String
) : (t.j0_2, r0.o_2, Int) -> Unit {
    override fun invoke(flowRow: t.j0_2, composer: r0.o_2, changed: Int) {
        // Bits 0 and 4 of changed are masked (0x11 = 17); the early return is possible only when
        // bit 4 is set and bit 0 clear, and then only if E() is true.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as s_2
            if (composerImpl.E()) {
                composerImpl.V()
                return
            }
        }
        for (value in values) {
            // Selection is plain equality, so a current value missing from values leaves every
            // chip unselected, and a value listed twice marks both chips.
            val selected = value == current
            val clipped = y4.a_2.v(Modifier, z.e_2.a())
            val filled = androidx.compose.foundation.a_2.b(clipped, if (selected) C.ink else C.bg, RectangleShape)
            val bordered = n1.e_2.e(filled, 1f, if (selected) C.ink else C.line, z.e_2.a())
            val composerImpl = composer as s_2
            composerImpl.a0(-1633490746)
            // `or` on Booleans does not short-circuit, so f(on) and d(value) both run on every
            // pass, whatever the first returns.
            val invalid = composerImpl.f(on) or composerImpl.d(value)
            var onClick = composerImpl.P()
            // Reuse the remembered click handler unless its inputs changed
            if (invalid || onClick === n_2.a) {
                // Each chip's handler captures its own value, so a click reports that chip's value
                // and not the loop's last one.
                onClick = { on(value) }
                composerImpl.k0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composerImpl.p(false)
            val padded = b_2.g(androidx.compose.foundation.a_2.f(bordered, false, null, click, 15), 14f, 8f)
            val measurePolicy = j_2.d(Alignment.TopStart, false)
            val keyHash = composerImpl.T
            // Fold the 64-bit compound key into an Int hash
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materialized = composerImpl.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            r0.b_2.v(measurePolicy, composerImpl, ComposeUiNode.SetMeasurePolicy)
            r0.b_2.v(localMap, composerImpl, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on the first pass when S is true, and later only when P() no
            // longer matches it.
            if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composerImpl, ComposeUiNode.SetModifier)
            val text = label(value)
            val small = T.small
            val fontSize = n1.e_2.q(14)
            // The text colour is the reverse of the fill colour, so a selected chip shows bg text
            // on an ink fill.
            z2_2.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(small, if (selected) C.bg else C.ink, fontSize, null, null, 0L, 0L, null, 16777212),
                composerImpl, 0, 0, 131070
            )
            composerImpl.p(true)
        }
    }
}
