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
import r2.w_2
import systems.elrinor.poc.R

class SettingsLearnContent(private val ui: SettingsUi) : (r0.o_2, Int) -> Unit {
    override fun invoke(composer: r0.o_2, changed: Int) {
        // start is read before the early return because both the learn columns and the key-test
        // panel use it.
        val start = Alignment.Start
        // Only bits 0 and 1 of changed are tested here: bit 1 set with bit 0 clear, and E() true,
        // allows the early return.
        if ((changed and 3) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.E()) {
                composerImpl.V()
                return
            }
        }
        Hint(y4.a_2.W(composer, R.string.keys_sub), composer, 0)
        val composerImpl = composer as s_2
        // This a0 is matched by p(false) only after the loop ends, so the whole key list sits
        // inside one bracket.
        composerImpl.a0(150431027)
        // Direction, title resource and currently bound key for each learnable key
        val keys = listOf(
            Triple(1, R.string.tg_next, ui.tgUpKey),
            Triple(-1, R.string.tg_prev, ui.tgDownKey)
        )
        // Each pass builds a row with a title column, the shown key and a button.
        for ((direction, labelRes, keyName) in keys) {
            val rowModifier = b_2.h(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 0.0f, 6f, 1)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = t.y0_2.a(t.g_2.a, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.T
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocalMap = composerImpl.l()
            val rowMaterialized = composerImpl.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            r0.b_2.v(rowPolicy, composerImpl, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            r0.b_2.v(rowLocalMap, composerImpl, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.S || composerImpl.P() != rowHash) {
                composerImpl.updateRememberedValue(rowHash)
                composerImpl.apply(rowHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            r0.b_2.v(rowMaterialized, composerImpl, setModifier)
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill gives the title column the row width that the button leaves over.
            val weight = ComposeUtils.weight(Modifier)
            val columnPolicy = t.p_2.a(t.g_2.c, start, composerImpl, 0)
            val columnKeyHash = composerImpl.T
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = composerImpl.l()
            val columnMaterialized = composerImpl.materialize(weight)
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            r0.b_2.v(columnPolicy, composerImpl, setMeasurePolicy)
            r0.b_2.v(columnLocalMap, composerImpl, setLocalMap)
            if (composerImpl.S || composerImpl.P() != columnHash) {
                composerImpl.updateRememberedValue(columnHash)
                composerImpl.apply(columnHash, setKeyHash)
            }
            r0.b_2.v(columnMaterialized, composerImpl, setModifier)
            val title = y4.a_2.W(composerImpl, labelRes)
            z2_2.b(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(T.body, 0L, 0L, w_2.i, null, 0L, 0L, null, 16777211), composerImpl, 0, 0, 131070
            )
            composerImpl.a0(-1147555239)
            // keyName is shown unless this direction is being learned; a learnTg equal to neither
            // 1 nor -1 shows both bound keys.
            var shownKey = keyName
            // While this direction is being learned, prompt for a key press
            if (ui.learnTg == direction) {
                shownKey = y4.a_2.W(composerImpl, R.string.press_key)
            }
            composerImpl.p(false)
            z2_2.b(
                shownKey, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(
                    T.small,
                    if (ui.learnTg == direction) C.signal else C.mute, 0L,
                    null, null, 0L, 0L, null, 16777214
                ), composerImpl, 0, 0, 131070
            )
            composerImpl.p(true)
            composerImpl.a0(-1633490746)
            // The handler is rebuilt when ui changes by h() or direction changes by d(); both
            // checks always run.
            val invalid = composerImpl.h(ui) or composerImpl.d(direction)
            var onClick = composerImpl.P()
            if (invalid || onClick === n_2.a) {
                // Clicking passes 1 for the up key and -1 for the down key, the values learnTg is
                // compared with.
                onClick = { ui.onLearnTg(direction) }
                composerImpl.k0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composerImpl.p(false)
            o0.m1_2.e(
                click, null, false, null, null, null, null,
                `ComposableSingletons$SettingsKt`.INSTANCE.`lambda$368574484$app_fullWeb`, composerImpl, 805306368, 510
            )
            composerImpl.p(true)
        }
        composerImpl.p(false)
        Toggle(
            y4.a_2.W(composerImpl, R.string.voltg), y4.a_2.W(composerImpl, R.string.voltg_sub), ui.volTg,
            ui.onVolTg, composerImpl, 0
        )
        Toggle(
            y4.a_2.W(composerImpl, R.string.key_test),
            y4.a_2.V(R.string.key_test_sub, arrayOf<Any?>(ui.device), composerImpl), ui.keyTest, ui.onKeyTest,
            composerImpl, 0
        )
        // The log panel is drawn only while key test is on.
        if (ui.keyTest) {
            val fillWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
            // One radius feeds both the clip and the border shape, so the outline follows the
            // clipped corners; change both together.
            val radius = 10f
            val clipped = y4.a_2.v(fillWidth, z.e_2.b(radius))
            val panel = b_2.f(
                n1.e_2.e(
                    androidx.compose.foundation.a_2.b(clipped, C.surface, RectangleShape), 1f,
                    C.signal, z.e_2.b(radius)
                ), 12f
            )
            val columnPolicy = t.p_2.a(t.g_2.c, start, composerImpl, 0)
            val keyHash = composerImpl.T
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materialized = composerImpl.materialize(panel)
            val constructor = ComposeUiNode.Constructor
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            r0.b_2.v(columnPolicy, composerImpl, ComposeUiNode.SetMeasurePolicy)
            r0.b_2.v(localMap, composerImpl, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composerImpl, ComposeUiNode.SetModifier)
            composerImpl.a0(1098458720)
            // An empty log shows the placeholder line, and the loop below then draws nothing.
            if (ui.keyLog.isEmpty()) {
                z2_2.b(
                    y4.a_2.W(composerImpl, R.string.key_test_empty), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    T.small, composerImpl, 0, 0, 131070
                )
            }
            composerImpl.p(false)
            composerImpl.a0(1098462531)
            // Entries are drawn in list order, one text line each.
            for (entry in ui.keyLog) {
                z2_2.b(
                    entry, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    n2.n0_2.a(T.small, C.ink, 0L, null, null, 0L, 0L, null, 16777214),
                    composerImpl, 0, 0, 131070
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
