@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

package systems.elrinor.poc.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import g5.v_2
import r0.b_2
import r0.n_2
import r0.s_2

internal class `DialogsKt$QuickDialog$2`(
    private val onFavorites: (() -> Unit)?,
    private val onDismiss: () -> Unit,
    private val num: Int?,
    private val onGo: (Int) -> Unit,
    private val onPrivate: (Int) -> Unit,
    private val searchMsg: String,
    private val scope: v_2,
    private val failMsg: String,
    private val noneMsg: String,
    private val pickMsg: String,
    private val kb: SoftwareKeyboardController,
    private val priv: r0.a1_2<Boolean>,
    private val txt: r0.a1_2<String>,
    private val busy: r0.a1_2<Boolean>,
    private val msg: r0.a1_2<String>,
    private val matches: r0.a1_2<List<ovh.adan.dmr.CallsignLookup.Match>>,
) : (r0.o_2, Int) -> Unit {
    override fun invoke(composer: r0.o_2, changed: Int): Unit {
    if (changed and 3 == 2) {
        val composerImpl = composer as s_2
        if (composerImpl.E()) {
            composerImpl.V()
            return Unit
        }
    }
    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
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
    val measurePolicy = t.y0_2.a(t.g_2.a, verticalAlignment, composer, 48)
    val composerImpl = composer as s_2
    // Row node: create or reuse it, then set its policy, locals, key hash and modifier
    val keyHash = composerImpl.T
    // Folds the 64-bit hash into 32 bits by XORing the high half into the low half and truncating.
    // For example, 0x0000000100000002 becomes 3.
    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = composerImpl.l()
    val materialized = composer.materialize(modifier)
    val constructor = ComposeUiNode.Constructor
    composerImpl.d0()
    if (composerImpl.S) {
        composerImpl.k(constructor)
    } else {
        composerImpl.n0()
    }
    b_2.v(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
    b_2.v(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composerImpl.S || composerImpl.P() != compoundKey) {
        composerImpl.updateRememberedValue(compoundKey)
        composerImpl.apply(compoundKey, setKeyHash)
    }
    b_2.v(materialized, composer, ComposeUiNode.SetModifier)
    val empty = n_2.a
    // With onFavorites set, the first button dismisses and then runs onFavorites. Without it, the
    // button only dismisses.
    if (onFavorites != null) {
        composerImpl.a0(2024075751)
        composerImpl.a0(-1633490746)
        val favoritesChanged = composerImpl.f(onDismiss) or composerImpl.f(onFavorites)
        var rememberedFavorites = composerImpl.P()
        if (favoritesChanged || rememberedFavorites === empty) {
            rememberedFavorites = PrivateAskDialogCallback(
                onDismiss,
                onFavorites,
            )
            composerImpl.k0(rememberedFavorites)
        }
        val onFavoritesClick = rememberedFavorites as () -> Unit
        composerImpl.p(false)
        o0.m1_2.f(onFavoritesClick, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$1942915358$app_fullWeb`(), composer, 805306368, 510)
        composerImpl.p(false)
    } else {
        composerImpl.a0(2024080500)
        o0.m1_2.f(onDismiss, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$_1869974539$app_fullWeb`(), composer, 805306368, 510)
        composerImpl.p(false)
    }
    // The constant 1f always passes this check. The check only matters for a zero or negative
    // weight.
    if (!(1.0f > 0.0)) {
        u.a_2.a("invalid weight; must be greater than zero")
    }
    // A weight of 1f with fill set takes the free width between the first button and the go
    // button.
    t.b_2.d(ComposeUtils.weight(Modifier), composer)
    composerImpl.a0(-1224400529)
    // The go action is rebuilt when any compared input changes. priv, txt, busy, msg and matches
    // are not compared; the action holds them and passes them on when clicked.
    val goChanged = composerImpl.f(num) or composerImpl.f(onGo) or composerImpl.f(onDismiss) or composerImpl.f(onPrivate) or composerImpl.f(searchMsg) or composerImpl.h(scope) or composerImpl.f(failMsg) or composerImpl.f(noneMsg) or composerImpl.f(pickMsg) or composerImpl.f(kb)
    var rememberedGo = composerImpl.P()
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
        composerImpl.k0(goAction)
        rememberedGo = goAction
    }
    val onGoClick = rememberedGo as () -> Unit
    composerImpl.p(false)
    // Go is enabled only when not busy. In private mode it also needs txt of at least 3 characters
    // or a non-null num; otherwise it needs a non-null num. For example, private mode with txt
    // "ab" and a null num stays disabled.
    o0.m1_2.f(onGoClick, null, !busy.value && (if (priv.value) txt.value.length >= 3 || num != null else num != null), null, null, null, z0.i_2.e(-909614567, QuickDialogButtonLabel(priv), composer), composer, 805306368, 506)
    composerImpl.p(true)
    return Unit
}

    companion object {
        /** The groups button: dismisses, then opens the groups. */
        @JvmStatic fun callAndDismiss(onDismiss: () -> Unit, onFavorites: () -> Unit): Any = PrivateAskDialogCallback(onDismiss, onFavorites).invoke()

        @JvmStatic fun quickGo(
            num: Int?, onPrivate: (Int) -> Unit, onDismiss: () -> Unit, searchMsg: String, scope: v_2, priv: r0.a1_2<Boolean>,
            onGo: (Int) -> Unit, txt: r0.a1_2<String>, busy: r0.a1_2<Boolean>, msg: r0.a1_2<String>,
            matches: r0.a1_2<List<ovh.adan.dmr.CallsignLookup.Match>>, failMsg: String, noneMsg: String, pickMsg: String, kb: SoftwareKeyboardController,
        ): Any = QuickDialogGo(num, onPrivate, onDismiss, searchMsg, scope, priv, onGo, txt, busy, msg, matches, failMsg, noneMsg, pickMsg, kb)
    }
}
