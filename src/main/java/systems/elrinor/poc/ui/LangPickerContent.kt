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
import systems.elrinor.poc.Lang
import systems.elrinor.poc.R
import t.j_2

class LangPickerContent(private val current: String, private val on: (String) -> Unit) : (t.j0_2, r0.o_2, Int) -> Unit {
    override fun invoke(flowRow: t.j0_2, composer: r0.o_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as s_2
            if (composerImpl.E()) {
                composerImpl.V()
                return
            }
        }
        // The label is read once per call, before the loop, so the system entry is always the
        // first chip.
        val systemLabel = y4.a_2.W(composer, R.string.lang_system)
        // The empty code stands for the system language
        val options = listOf(Pair("", systemLabel)) + Lang.OPTIONS
        for ((code, name) in options) {
            // A current code that matches no option leaves every chip unselected; two options
            // sharing a code are both marked.
            val selected = code == current
            val clipped = y4.a_2.v(Modifier, z.e_2.a())
            val filled = androidx.compose.foundation.a_2.b(clipped, if (selected) C.ink else C.bg, RectangleShape)
            val bordered = n1.e_2.e(filled, 1f, if (selected) C.ink else C.line, z.e_2.a())
            val composerImpl = composer as s_2
            composerImpl.a0(-1633490746)
            // Both f(on) and f(code) run on every pass, because `or` does not short-circuit; a new
            // callback or a new code rebuilds the handler.
            val invalid = composerImpl.f(on) or composerImpl.f(code)
            var onClick = composerImpl.P()
            if (invalid || onClick === n_2.a) {
                // The handler captures this option's code, so each chip reports its own code.
                onClick = { on(code) }
                composerImpl.k0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composerImpl.p(false)
            val padded = b_2.g(androidx.compose.foundation.a_2.f(bordered, false, null, click, 15), 14f, 8f)
            val measurePolicy = j_2.d(Alignment.TopStart, false)
            val keyHash = composerImpl.T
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
            if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composerImpl, ComposeUiNode.SetModifier)
            val body = T.body
            val fontSize = n1.e_2.q(14)
            // Names are drawn with T.body, not T.small as in ChoicesContent.
            z2_2.b(
                name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(body, if (selected) C.bg else C.ink, fontSize, null, null, 0L, 0L, null, 16777212),
                composerImpl, 0, 0, 131070
            )
            composerImpl.p(true)
        }
    }
}
