/*
 * Builds the TG dialog body directly against the Composer. One column node holds a digit-only
 * number field, then a row node with the Go and add-to-favorites buttons, then, when favorites are
 * shown, one row node per favorite. Most callbacks are stored in the composer's slots inside
 * replace groups and are rebuilt only when the values they capture change, so the same lambda
 * instance is passed down across recompositions. The keypad, the IME action and the Go button all
 * end in onConfirm, which calls onGo and then onDismiss only for a non-null tg. Every
 * startReusableNode is matched by an endNode in nesting order, and the companion functions hold
 * the lambda bodies.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ComposeUiNode is published-internal

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package systems.elrinor.poc.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import o0.i1_2
import o0.z2_2
import r0.b_2
import systems.elrinor.poc.R

/**
 * Content of the TG dialog: the number field, the Go and add-to-favorites buttons and,
 * when [showFavorites] is set, the list of favorites.
 */
internal class `DialogsKt$TgDialog$4`(
    private val field: FocusRequester,
    private val tg: Int?,
    private val onGo: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val showFavorites: Boolean,
    private val favorites: List<Int>,
    private val txt: MutableState<String>,
    private val tgName: (Int) -> String,
    private val onSetFavorites: (List<Int>) -> Unit,
    private val focus: FocusManager,
    private val kb: SoftwareKeyboardController?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer reports skipping, the whole
        // group is skipped and the nodes emitted before are kept as they are.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val spacing = Arrangement.spacedBy(6.dp)
        // The cached lambdas below capture these locals copied from the fields.
        val tg = this.tg
        val txt = this.txt
        val focus = this.focus
        val kb = this.kb

        // Column holding the field, the button row and the favorites
        val columnPolicy: MeasurePolicy = t.p_2.a(spacing, Alignment.Start, composer, 6)
        val columnKey = composer.compositeKeyHashCode
        // Folds the 64-bit key into an Int by xoring its high and low halves; for example, a key
        // of 0x0000000100000002 gives 1 xor 2 = 3.
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = Modifier
        val columnModifier = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        // On first composition at this position a new node is created; on later ones the existing
        // node is reused, so its state survives recomposition.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        b_2.v(columnPolicy, composer, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        b_2.v(columnLocals, composer, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written again only when inserting is set or the stored value differs, so an
        // unchanged hash costs no write.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.v(columnModifier, composer, setModifier)

        val text = txt.value
        val fieldModifier = modifier.fillMaxWidth(1.0f).focusRequester(field)

        // Each cached callback sits in its own replace group, so rememberedValue reads the slot
        // that belongs to this callback at the same position in every composition.
        composer.startReplaceGroup(-1746271574)
        // The checks are joined with or rather than || so every changed call runs each time;
        // skipping one would leave its slot unread and shift the slots read after it.
        val keypadChanged = composer.changed(tg) or composer.changed(onGo) or composer.changed(onDismiss)
        var keypadCached = composer.rememberedValue()
        val empty = Composer.Empty
        // The lambda is rebuilt when an input changed, or on first composition when the slot still
        // holds Composer.Empty; otherwise the stored instance is reused.
        if (keypadChanged || keypadCached === empty) {
            keypadCached = { onConfirm(tg, onGo, onDismiss) }
            composer.updateRememberedValue(keypadCached)
        }
        @Suppress("UNCHECKED_CAST")
        val onKeypadGo = keypadCached as () -> Unit
        composer.endReplaceGroup()
        // The field's modifier chain is full width plus the focus requester, with keypadNav given
        // the cached confirm callback.
        val keypad = (@Composable { fieldModifier.keypadNav(onKeypadGo) } as (Composer, Int) -> Modifier)(composer, 0)

        val keyboardOptions = a0.m1_2(3, 2, 115)

        composer.startReplaceGroup(-1746271574)
        val imeChanged = composer.changed(tg) or composer.changed(onGo) or composer.changed(onDismiss)
        var imeCached = composer.rememberedValue()
        if (imeChanged || imeCached === empty) {
            val imeAction: KeyboardActionScope.() -> Unit = { onKeyboardAction(tg, onGo, onDismiss, this) }
            imeCached = imeAction
            composer.updateRememberedValue(imeCached)
        }
        @Suppress("UNCHECKED_CAST")
        val onImeGo = imeCached as KeyboardActionScope.() -> Unit
        composer.endReplaceGroup()
        val keyboardActions = KeyboardActions(onGo = onImeGo)

        composer.startReplaceGroup(5004770)
        var textCached = composer.rememberedValue()
        // This slot has no change check: the handler is created once on first composition and then
        // kept, writing into the txt captured at that time.
        if (textCached === empty) {
            textCached = { value: String -> onTextChanged(txt, value) }
            composer.updateRememberedValue(textCached)
        }
        @Suppress("UNCHECKED_CAST")
        val onTextChange = textCached as (String) -> Unit
        composer.endReplaceGroup()

        val singletons = `ComposableSingletons$DialogsKt`.INSTANCE
        val label = singletons.`getLambda$1024326059$app_fullWeb`()
        val supporting = z0.i_2.e(1186519998, @Composable { TgDialogTgNameLambda(tg, tgName)() }, composer)
        i1_2.a(
            text, onTextChange, keypad, false, null, label, null, null, supporting, null, keyboardOptions,
            keyboardActions, true, 0, 0, null, null, composer, 1572912, 12779904, 8155064
        )

        // Row with the Go and add-to-favorites buttons
        val rowPolicy = t.y0_2.a(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        b_2.v(rowPolicy, composer, setPolicy)
        b_2.v(rowLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setHash)
        }
        b_2.v(rowModifier, composer, setModifier)

        composer.startReplaceGroup(-1746271574)
        val goChanged = composer.changed(tg) or composer.changed(onGo) or composer.changed(onDismiss)
        var goCached = composer.rememberedValue()
        if (goChanged || goCached === empty) {
            goCached = { onConfirmSecondary(tg, onGo, onDismiss) }
            composer.updateRememberedValue(goCached)
        }
        @Suppress("UNCHECKED_CAST")
        val onGoClick = goCached as () -> Unit
        composer.endReplaceGroup()
        // The Go button is enabled only while tg is non-null; its callback reaches onConfirm
        // through onConfirmSecondary.
        o0.m1_2.f(
            onGoClick, null, tg != null, null, null, null,
            singletons.`getLambda$1444781508$app_fullWeb`(), composer, 805306368, 506
        )

        composer.startReplaceGroup(-1224400529)
        // favorites and focus are compared with changedInstance and the others with changed; any
        // difference rebuilds the add callback.
        val addChanged = composer.changed(tg) or composer.changed(onSetFavorites) or composer.changedInstance(favorites) or
            composer.changedInstance(focus) or composer.changed(kb)
        var addCached = composer.rememberedValue()
        if (addChanged || addCached === empty) {
            // Adding appends tg to the end of the list, for example [12, 34] with tg 56 gives [12,
            // 34, 56]. It then empties the field, drops focus and hides the keyboard when a
            // controller exists. With a null tg it does nothing.
            addCached = {
                if (tg != null) {
                    onSetFavorites(favorites + tg)
                    txt.value = ""
                    focus.clearFocus(false)
                    if (kb != null) {
                        kb.hide()
                    }
                }
            }
            composer.updateRememberedValue(addCached)
        }
        @Suppress("UNCHECKED_CAST")
        val onAddFavorite = addCached as () -> Unit
        composer.endReplaceGroup()
        // The add button is disabled when tg is null or already in the list; the callback itself
        // does not check for duplicates.
        o0.m1_2.f(
            onAddFavorite, null, tg != null && !favorites.contains(tg), null, null, null,
            singletons.`getLambda$_343454483$app_fullWeb`(), composer, 805306368, 506
        )
        // Closes the button row, so the favorites that follow become children of the column, not
        // of the row.
        composer.endNode()

        composer.startReplaceGroup(-7339705)
        // The list shows only when showFavorites is set and the list is non-empty; the surrounding
        // replace group lets this conditional content be replaced as a unit whether the branch
        // runs or not.
        if (showFavorites && !favorites.isEmpty()) {
            (@Composable { SectionLabel(y4.a_2.W(composer, R.string.favorites)) } as (Composer, Int) -> Unit)(composer, 0)
            // Rows are emitted in list order with no key per item, so each row's slots are matched
            // by position in the loop. The pick and remove caches also check favorite, so they
            // rebuild when a different value lands at a position.
            for (favorite in favorites) {
                val itemWidth = modifier.fillMaxWidth(1.0f)

                composer.startReplaceGroup(-1746271574)
                val pickChanged = composer.changed(onGo) or composer.changed(favorite) or composer.changed(onDismiss)
                var pickCached = composer.rememberedValue()
                if (pickChanged || pickCached === empty) {
                    // Tapping a row jumps to that favorite and then closes the dialog.
                    pickCached = { onFavoriteTapped(onGo, favorite, onDismiss) }
                    composer.updateRememberedValue(pickCached)
                }
                @Suppress("UNCHECKED_CAST")
                val onPick = pickCached as () -> Unit
                composer.endReplaceGroup()
                val itemClickable = itemWidth.clickable(onClick = onPick)

                // One row per favorite: number, name and a remove button
                val centerVertically = Alignment.CenterVertically
                val itemPolicy = t.y0_2.a(Arrangement.Start, centerVertically, composer, 48)
                val itemKey = composer.compositeKeyHashCode
                val itemHash = (itemKey xor (itemKey ushr 32)).toInt()
                val itemLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                // The row's modifier carries full width and the click handler, so the whole row is
                // the tap target.
                val itemModifier = composer.materialize(itemClickable)
                val itemConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(itemConstructor)
                } else {
                    composer.useNode()
                }
                b_2.v(itemPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                b_2.v(itemLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val itemSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != itemHash) {
                    composer.updateRememberedValue(itemHash)
                    composer.apply(itemHash, itemSetHash)
                }
                b_2.v(itemModifier, composer, ComposeUiNode.SetModifier)

                val number = favorite.toString()
                z2_2.b(
                    number, modifier.padding(end = 10.dp), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, AdnType.body, composer, 48, 0, 131068
                )
                val name = tgName(favorite)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                z2_2.b(
                    name, ComposeUtils.weight(modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AdnType.small,
                    composer, 0, 0, 131068
                )

                composer.startReplaceGroup(-1746271574)
                val removeChanged = composer.changed(onSetFavorites) or composer.changedInstance(favorites) or
                    composer.changed(favorite)
                var removeCached = composer.rememberedValue()
                if (removeChanged || removeCached === empty) {
                    // The row's remove button drops one occurrence of this value from the list.
                    removeCached = { selectFavorite(favorites, favorite, onSetFavorites) }
                    composer.updateRememberedValue(removeCached)
                }
                @Suppress("UNCHECKED_CAST")
                val onRemove = removeCached as () -> Unit
                composer.endReplaceGroup()
                o0.m1_2.c(
                    1572864, null, null, null, composer, onRemove,
                    `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$_203243472$app_fullWeb`(), false
                )
                composer.endNode()
            }
        }
        composer.endReplaceGroup()
        // Closes the column node opened at the top, after the favorites group has ended.
        composer.endNode()
    }

    // The content's lambdas under their compiled names (the Java thunks beside this file call them).
    companion object {
        /**
         * Confirming with no number is a no-op; otherwise onGo runs before onDismiss. Each helper
         * returns Unit as Any.
         */
        @JvmStatic fun onConfirm(tg: Int?, onGo: (Int) -> Unit, onDismiss: () -> Unit): Any {
            if (tg != null) {
                onGo(tg)
                onDismiss()
            }
            return Unit
        }

        @JvmStatic fun onConfirmSecondary(tg: Int?, onGo: (Int) -> Unit, onDismiss: () -> Unit): Any = onConfirm(tg, onGo, onDismiss)

        /**
         * The keyboard scope is ignored, so the IME action behaves the same as the Go button.
         */
        @JvmStatic fun onKeyboardAction(tg: Int?, onGo: (Int) -> Unit, onDismiss: () -> Unit, scope: KeyboardActionScope): Any =
            onConfirm(tg, onGo, onDismiss)

        /** Keeps digits only, at most eight of them. */
        @JvmStatic fun onTextChanged(txt: MutableState<String>, value: String): Any {
            // For example "12-34 5678 90" filters to "1234567890" and take(8) keeps "12345678"; a
            // string with no digits becomes empty.
            val digits = value.filter { c -> c.isDigit() }
            txt.value = digits.take(8)
            return Unit
        }

        /**
         * Unlike onConfirm there is no null check, since favorite is a non-null Int.
         */
        @JvmStatic fun onFavoriteTapped(onGo: (Int) -> Unit, favorite: Int, onDismiss: () -> Unit): Any {
            onGo(favorite)
            onDismiss()
            return Unit
        }

        /** The remove button of a favourite's row. */
        @JvmStatic fun selectFavorite(favorites: List<Int>, favorite: Int, onSetFavorites: (List<Int>) -> Unit): Any {
            // Kotlin's minus removes only the first match: [12, 34, 12] minus 12 gives [34, 12]. A
            // value not in the list leaves an equal list.
            onSetFavorites(favorites - favorite)
            return Unit
        }
    }
}
