/*
 * Builds one width-filling horizontal row node holding, in order, a first m1_2.f call, a t.b_2.d
 * call given a weighted modifier, and a go m1_2.f call. The first call runs onDismiss then
 * onFavorites when onFavorites is set, and onDismiss alone otherwise. The go handler is
 * remembered. On click it hands every input and the priv, txt, busy, msg and matches state holders
 * to QuickDialogGo. Because busy, priv and txt are read while composing, the go call's enabled
 * flag follows them, and QuickDialogButtonLabel supplies its label.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import r0.b_2

internal class `DialogsKt$QuickDialog$2`(
    private val onFavorites: (() -> Unit)?,
    private val onDismiss: () -> Unit,
    private val num: Int?,
    private val onGo: (Int) -> Unit,
    private val onPrivate: (Int) -> Unit,
    private val searchMsg: String,
    private val scope: CoroutineScope,
    private val failMsg: String,
    private val noneMsg: String,
    private val pickMsg: String,
    private val kb: SoftwareKeyboardController,
    private val priv: MutableState<Boolean>,
    private val txt: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val msg: MutableState<String>,
    private val matches: MutableState<List<ovh.adan.dmr.CallsignLookup.Match>>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
    if (changed and 3 == 2) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
    }
    val modifier = Modifier.fillMaxWidth(1f)
    val verticalAlignment = Alignment.CenterVertically
    val onFavorites = onFavorites
    val onDismiss = onDismiss
    val num = num
    val onGo = onGo
    val onPrivate = onPrivate
    val searchMsg = searchMsg
    val scope = scope
    val priv = priv
    val txt = txt
    val busy = busy
    val msg = msg
    val matches = matches
    val failMsg = failMsg
    val noneMsg = noneMsg
    val pickMsg = pickMsg
    val kb = kb
    val measurePolicy = t.y0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
    // Row node: create or reuse it, then set its policy, locals, key hash and modifier
    val keyHash = composer.compositeKeyHashCode
    // Folds the 64-bit hash into an Int by xoring the high half into the low half. For example,
    // 0x0000000100000002 becomes 3.
    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = composer.currentCompositionLocalMap
    val materialized = composer.materialize(modifier)
    val constructor = ComposeUiNode.Constructor
    // A node is created only while inserting; later passes reuse the existing node. The endNode()
    // at the end closes it, so everything emitted in between becomes a child of this row.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    b_2.v(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
    b_2.v(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The folded key is stored in a remembered slot and applied to the node only on insertion or
    // when it differs, so unchanged passes skip the write.
    if (composer.inserting || composer.rememberedValue() != compoundKey) {
        composer.updateRememberedValue(compoundKey)
        composer.apply(compoundKey, setKeyHash)
    }
    b_2.v(materialized, composer, ComposeUiNode.SetModifier)
    val empty = Composer.Empty
    // Separate group keys keep the two branches apart, so switching branches replaces the slot
    // contents instead of reading the other branch's remembered callback.
    if (onFavorites != null) {
        composer.startReplaceGroup(2024075751)
        composer.startReplaceGroup(-1633490746)
        val favoritesChanged = composer.changed(onDismiss) or composer.changed(onFavorites)
        var rememberedFavorites = composer.rememberedValue()
        if (favoritesChanged || rememberedFavorites === empty) {
            // With this argument order, the click runs onDismiss before onFavorites.
            rememberedFavorites = PrivateAskDialogCallback(
                onDismiss,
                onFavorites,
            )
            composer.updateRememberedValue(rememberedFavorites)
        }
        val onFavoritesClick = rememberedFavorites as () -> Unit
        composer.endReplaceGroup()
        o0.m1_2.f(onFavoritesClick, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$1942915358$app_fullWeb`(), composer, 805306368, 510)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(2024080500)
        o0.m1_2.f(onDismiss, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$_1869974539$app_fullWeb`(), composer, 805306368, 510)
        composer.endReplaceGroup()
    }
    if (!(1.0f > 0.0)) {
        u.a_2.a("invalid weight; must be greater than zero")
    }
    t.b_2.d(ComposeUtils.weight(Modifier), composer)
    composer.startReplaceGroup(-1224400529)
    // The state holders are not keys: the same objects are passed each time, so a change in their
    // contents needs no new handler. scope is compared by identity through changedInstance.
    val goChanged = composer.changed(num) or composer.changed(onGo) or composer.changed(onDismiss) or composer.changed(onPrivate) or composer.changed(searchMsg) or composer.changedInstance(scope) or composer.changed(failMsg) or composer.changed(noneMsg) or composer.changed(pickMsg) or composer.changed(kb)
    var rememberedGo = composer.rememberedValue()
    if (goChanged || rememberedGo === empty) {
        val goAction = object : () -> Unit {
            override fun invoke(): Unit {
                QuickDialogGo(
                    num,
                    onPrivate,
                    onDismiss,
                    searchMsg,
                    scope,
                    priv,
                    onGo,
                    txt,
                    busy,
                    msg,
                    matches,
                    failMsg,
                    noneMsg,
                    pickMsg,
                    kb,
                )
                return Unit
            }
        }
        composer.updateRememberedValue(goAction)
        rememberedGo = goAction
    }
    val onGoClick = rememberedGo as () -> Unit
    composer.endReplaceGroup()
    // Enabled only when not busy. In private mode it also needs at least three typed characters or
    // a non-null num; otherwise it needs a non-null num. For example, with priv true and num null,
    // "ab" disables it and "abc" enables it.
    o0.m1_2.f(onGoClick, null, !busy.value && (if (priv.value) txt.value.length >= 3 || num != null else num != null), null, null, null, z0.i_2.e(-909614567, QuickDialogButtonLabel(priv), composer), composer, 805306368, 506)
    composer.endNode()
    return Unit
}

    companion object {
        /** The groups button: dismisses, then opens the groups. */
        @JvmStatic fun callAndDismiss(onDismiss: () -> Unit, onFavorites: () -> Unit): Any = PrivateAskDialogCallback(onDismiss, onFavorites).invoke()

        /**
         * Calls QuickDialogGo with the same arguments, in the same order, as the remembered go
         * handler, outside composition.
         */
        @JvmStatic fun quickGo(
            num: Int?, onPrivate: (Int) -> Unit, onDismiss: () -> Unit, searchMsg: String, scope: CoroutineScope, priv: MutableState<Boolean>,
            onGo: (Int) -> Unit, txt: MutableState<String>, busy: MutableState<Boolean>, msg: MutableState<String>,
            matches: MutableState<List<ovh.adan.dmr.CallsignLookup.Match>>, failMsg: String, noneMsg: String, pickMsg: String, kb: SoftwareKeyboardController,
        ): Any = QuickDialogGo(num, onPrivate, onDismiss, searchMsg, scope, priv, onGo, txt, busy, msg, matches, failMsg, noneMsg, pickMsg, kb)
    }
}
