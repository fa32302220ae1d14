/*
 * Renders the body of a quick-dial dialog: one single-line text field above a list of at most 12
 * tappable callsign lookup matches. Every keystroke goes through onSearchTextChanged. That method
 * filters the input and clears the message and any earlier matches. The Go key, and the lambda
 * handed to keypadNav, both call runQuickGo, which passes the same arguments to QuickDialogGo.
 * Tapping a match calls onPrivate with its id and then onDismiss. The MutableState holders priv,
 * txt, busy, msg and matches come from the caller and are read during composition, so writing to
 * them recomposes this content.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ovh.adan.dmr.CallsignLookup
import java.util.Locale

/**
 * Holds the captured callbacks, message strings and state holders so invoke and the companion
 * helpers can share one set of values.
 */
internal class `DialogsKt$QuickDialog$4`(
    private val field: FocusRequester,
    private val num: Int?,
    private val onGo: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val onPrivate: (Int) -> Unit,
    private val searchMsg: String,
    private val scope: CoroutineScope,
    private val failMsg: String,
    private val noneMsg: String,
    private val pickMsg: String,
    private val kb: SoftwareKeyboardController?,
    private val priv: MutableState<Boolean>,
    private val txt: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val msg: MutableState<String>,
    private val matches: MutableState<List<CallsignLookup.Match>>,
    private val tgName: (Int) -> String,
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Rebuild the field whenever the private/group mode changes
            key(priv.value) {
                // The keyboard type follows the same mode as the filter in onSearchTextChanged:
                // Ascii for callsigns in private mode, Number for digits otherwise.
                OutlinedTextField(
                    value = txt.value,
                    onValueChange = { onSearchTextChanged(priv, txt, msg, matches, it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(field)
                        .keypadNav({
                            // This takes the same path as the keyboard Go action below, so both
                            // ways of confirming behave alike.
                            runQuickGo(
                                num, onPrivate, onDismiss, searchMsg, scope, priv, onGo,
                                txt, busy, msg, matches, failMsg, noneMsg, pickMsg, kb
                            )
                        }),
                    label = { QuickDialogHint(priv)(currentComposer, 0) },
                    trailingIcon = { QuickDialogMessage(num, priv, { tgName(it) }, msg)(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (priv.value) KeyboardType.Ascii else KeyboardType.Number,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(onGo = {
                        runQuickGo(
                            num, onPrivate, onDismiss, searchMsg, scope, priv, onGo,
                            txt, busy, msg, matches, failMsg, noneMsg, pickMsg, kb
                        )
                    }),
                    singleLine = true
                )
            }
            // Only the first 12 matches are drawn and the rest are ignored; an empty list adds
            // nothing under the field.
            for (match in matches.value.take(12)) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(AdnColors.surface2)
                        .clickable { selectMatch(onPrivate, match, onDismiss) }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        "${match.id} \u00b7 ${match.callsign}",
                        style = AdnType.body.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // Empty parts are dropped before joining, so a blank name with the place "X"
                    // gives just "X" and no stray separator.
                    val details = listOf(match.name, match.place)
                        .filter { it.length > 0 }
                        .joinToString(" \u00b7 ")
                    // When name and place are both empty, the second line is skipped and the row
                    // shows only id and callsign.
                    if (details.length > 0) {
                        Text(details, style = AdnType.small)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Calls onPrivate with the match id before onDismiss, so the selection is passed on before
         * the dialog closes; it returns Unit typed as Any.
         */
        @JvmStatic fun selectMatch(
            onPrivate: (Int) -> Unit,
            match: CallsignLookup.Match,
            onDismiss: () -> Unit
        ): Any {
            onPrivate(match.id)
            onDismiss()
            return Unit
        }

        /**
         * Adds no logic of its own: it forwards every argument unchanged to QuickDialogGo and
         * returns that result.
         */
        @JvmStatic fun runQuickGo(
            num: Int?,
            onPrivate: (Int) -> Unit,
            onDismiss: () -> Unit,
            searchMsg: String,
            scope: CoroutineScope,
            priv: MutableState<Boolean>,
            onGo: (Int) -> Unit,
            txt: MutableState<String>,
            busy: MutableState<Boolean>,
            msg: MutableState<String>,
            matches: MutableState<List<CallsignLookup.Match>>,
            failMsg: String,
            noneMsg: String,
            pickMsg: String,
            kb: SoftwareKeyboardController?
        ): Any {
            return QuickDialogGo(
                num, onPrivate, onDismiss, searchMsg, scope, priv, onGo,
                txt, busy, msg, matches, failMsg, noneMsg, pickMsg, kb
            )
        }

        /**
         * Rewrites the text on each edit. In private mode it uppercases with Locale.ROOT, so the
         * result does not depend on the device locale, keeps letters and digits, and caps the
         * length at 10, so "ab-12c" becomes "AB12C". Otherwise it keeps digits only, capped at 8,
         * so "12a34" becomes "1234".
         */
        @JvmStatic fun onSearchTextChanged(
            priv: MutableState<Boolean>,
            txt: MutableState<String>,
            msg: MutableState<String>,
            matches: MutableState<List<CallsignLookup.Match>>,
            it: String
        ): Any {
            // Private mode accepts callsigns (letters and digits), otherwise only digits
            val filtered = if (priv.value) {
                it.uppercase(Locale.ROOT).filter { c -> c.isLetterOrDigit() }.take(10)
            } else {
                it.filter { c -> c.isDigit() }.take(8)
            }
            txt.value = filtered
            // Clearing msg and matches on every edit keeps results from the earlier text from
            // showing next to the new text.
            msg.value = ""
            matches.value = emptyList()
            return Unit
        }
    }
}
