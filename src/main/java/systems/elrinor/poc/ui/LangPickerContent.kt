@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import k1.k0_2
import o0.z2_2
import systems.elrinor.poc.Lang
import systems.elrinor.poc.R
import t.j_2

class LangPickerContent(private val current: String, private val on: (String) -> Unit) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowRow: FlowRowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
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
            val clipped = y4.a_2.v(d1.m_2.a, CircleShape)
            val filled = clipped.background(if (selected) C.ink else C.bg, k0_2.a_3)
            val bordered = n1.e_2.e(filled, 1f, if (selected) C.ink else C.line, CircleShape)
            composer.startReplaceGroup(-1633490746)
            // Both changed(on) and changed(code) run on every pass, because `or` does not short-circuit; a new
            // callback or a new code rebuilds the handler.
            val invalid = composer.changed(on) or composer.changed(code)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The handler captures this option's code, so each chip reports its own code.
                onClick = { on(code) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composer.endReplaceGroup()
            val padded = bordered.clickable(onClick = click).padding(14.dp, 8.dp)
            val measurePolicy = j_2.d(d1.c_2.d, false)
            val keyHash = composer.compositeKeyHashCode
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = d1.a_2.c(padded, composer)
            val constructor = c2.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r0.b_2.v(measurePolicy, composer, c2.j_2.f)
            r0.b_2.v(localMap, composer, c2.j_2.e)
            val setKeyHash = c2.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a2.z_2.I(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composer, c2.j_2.d)
            val body = T.body
            val fontSize = n1.e_2.q(14)
            // Names are drawn with T.body, not T.small as in ChoicesContent.
            z2_2.b(
                name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(body, if (selected) C.bg else C.ink, fontSize, null, null, 0L, 0L, null, 16777212),
                composer, 0, 0, 131070
            )
            composer.endNode()
        }
    }
}
