/*
 * Builds a settings section for learnable keys: a hint, then one row per direction with its title,
 * its bound key or a prompt, and a clickable element that calls ui.onLearnTg. After the rows come
 * two Toggle calls and, while key testing is on, a bordered panel listing ui.keyLog. All data and
 * callbacks come from the SettingsUi passed in. Every layout node is opened with
 * startReusableNode, configured with measure policy, composition locals, key hash and modifier in
 * that order, and closed with endNode, so the nesting of node and replace-group calls must stay
 * balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import o0.z2_2
import systems.elrinor.poc.R

/**
 * Holds only the SettingsUi; every field is read again on each invocation, so the output follows
 * whatever ui holds at that moment.
 */
class SettingsLearnContent(private val ui: SettingsUi) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Read once and shared by the column in each row and by the key-log panel.
        val start = Alignment.Start
        // Only bits 0 and 1 of changed are tested here: bit 1 set with bit 0 clear, and skipping true,
        // allows the early return.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The hint comes before the replace group, so it stays outside the key list bracket.
        Hint(y4.a_2.W(composer, R.string.keys_sub), composer, 0)
        // This startReplaceGroup is matched by endReplaceGroup() only after the loop ends, so the whole key list sits
        // inside one bracket.
        composer.startReplaceGroup(150431027)
        // Direction, title resource and currently bound key for each learnable key
        val keys = listOf(
            Triple(1, R.string.tg_next, ui.tgUpKey),
            Triple(-1, R.string.tg_prev, ui.tgDownKey)
        )
        // Direction 1 pairs with tg_next and tgUpKey, and -1 with tg_prev and tgDownKey; the
        // direction is what learnTg is compared with and what the click handler passes on.
        for ((direction, labelRes, keyName) in keys) {
            val rowModifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 6.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = t.y0_2.a(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            // Opens the row node, which holds the column and then the clickable element, and stays
            // open until the endNode() at the bottom of the loop body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            r0.b_2.v(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            r0.b_2.v(rowLocalMap, composer, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                composer.updateRememberedValue(rowHash)
                composer.apply(rowHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            r0.b_2.v(rowMaterialized, composer, setModifier)
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = ComposeUtils.weight(Modifier)
            val columnPolicy = t.p_2.a(Arrangement.Top, start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(weight)
            // The column node nests inside the row, reuses the row's constructor and setter
            // references, and closes before the click handler group.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r0.b_2.v(columnPolicy, composer, setMeasurePolicy)
            r0.b_2.v(columnLocalMap, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setKeyHash)
            }
            r0.b_2.v(columnMaterialized, composer, setModifier)
            val title = y4.a_2.W(composer, labelRes)
            z2_2.b(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AdnType.body.copy(fontWeight = FontWeight.Medium), composer, 0, 0, 131070
            )
            // Brackets the prompt lookup, which happens only while this direction is being
            // learned, so that lookup sits in its own group.
            composer.startReplaceGroup(-1147555239)
            var shownKey = keyName
            // While this direction is being learned, prompt for a key press
            if (ui.learnTg == direction) {
                // With ui.learnTg == -1, the second row shows the press_key text instead of
                // tgDownKey and uses AdnColors.signal instead of AdnColors.mute, while the first
                // row stays unchanged.
                shownKey = y4.a_2.W(composer, R.string.press_key)
            }
            composer.endReplaceGroup()
            z2_2.b(
                shownKey, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                n2.n0_2.a(
                    AdnType.small,
                    if (ui.learnTg == direction) AdnColors.signal else AdnColors.mute, 0L,
                    null, null, 0L, 0L, null, 16777214
                ), composer, 0, 0, 131070
            )
            // Closes the column, so the element emitted by o0.m1_2.e becomes the row's second
            // child.
            composer.endNode()
            composer.startReplaceGroup(-1633490746)
            // The handler is rebuilt when ui changes by changedInstance() or direction changes by changed(); both
            // checks always run.
            val invalid = composer.changedInstance(ui) or composer.changed(direction)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The lambda captures the iteration's direction, so the first row passes 1 and the
                // second passes -1.
                onClick = { ui.onLearnTg(direction) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composer.endReplaceGroup()
            // Receives the remembered handler and a shared lambda from
            // ComposableSingletons$SettingsKt as its content.
            o0.m1_2.e(
                click, null, false, null, null, null, null,
                `ComposableSingletons$SettingsKt`.INSTANCE.`lambda$368574484$app_fullWeb`, composer, 805306368, 510
            )
            composer.endNode()
        }
        // Closes the group opened before the loop, after both rows have been emitted.
        composer.endReplaceGroup()
        Toggle(
            y4.a_2.W(composer, R.string.voltg), y4.a_2.W(composer, R.string.voltg_sub), ui.volTg,
            ui.onVolTg, composer, 0
        )
        // ui.device is passed in an array together with key_test_sub to obtain the subtitle.
        Toggle(
            y4.a_2.W(composer, R.string.key_test),
            y4.a_2.V(R.string.key_test_sub, arrayOf<Any?>(ui.device), composer), ui.keyTest, ui.onKeyTest,
            composer, 0
        )
        // The panel exists only while ui.keyTest is true; when it turns false, the panel's node
        // leaves the composition.
        if (ui.keyTest) {
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val radius = 10f
            // The same 10 dp rounded shape is used for the clip and for the signal-coloured
            // border.
            val clipped = fillWidth.clip(RoundedCornerShape(radius.dp))
            val panel =
                n1.e_2.e(
                    clipped.background(AdnColors.surface, RectangleShape), 1f,
                    AdnColors.signal, RoundedCornerShape(radius.dp)
                ).padding(12.dp)
            val columnPolicy = t.p_2.a(Arrangement.Top, start, composer, 0)
            val keyHash = composer.compositeKeyHashCode
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(panel)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r0.b_2.v(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            r0.b_2.v(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(1098458720)
            // An empty keyLog yields only the key_test_empty text, and the loop below emits
            // nothing; with three entries, three lines follow and no empty text.
            if (ui.keyLog.isEmpty()) {
                z2_2.b(
                    y4.a_2.W(composer, R.string.key_test_empty), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AdnType.small, composer, 0, 0, 131070
                )
            }
            composer.endReplaceGroup()
            // The empty-state check and the entry loop sit in separate groups with distinct keys,
            // so each has its own bracket in the slot table.
            composer.startReplaceGroup(1098462531)
            for (entry in ui.keyLog) {
                z2_2.b(
                    entry, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AdnType.small.copy(color = AdnColors.ink),
                    composer, 0, 0, 131070
                )
            }
            composer.endReplaceGroup()
            // Closes the panel node opened by the startReusableNode above.
            composer.endNode()
        }
    }
}
