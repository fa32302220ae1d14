// Named apart from the compiled ComposableSingletons$DialogsKt, whose Java form is kept; the facade keeps its name.
@file:JvmName("DialogsKt")

package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ovh.adan.dmr.CallsignLookup
import systems.elrinor.poc.R

/** Private call: confirm calling [id] ([label]) before placing it. */
@Composable
fun PrivateAskDialog(
    id: Int,
    label: String,
    onCall: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirming runs onCall and then onDismiss, so the call is handed off before the caller is
    // asked to close the dialog. Cancel and a tap outside the dialog only run onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onCall(); onDismiss() }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.quick_private), style = AdnType.title) },
        text = { Text(stringResource(R.string.priv_ask, label, id), style = AdnType.body) },
        containerColor = AdnColors.surface,
    )
}

/** Quick-call field: enter a group ID to call, or a private ID / callsign to resolve first. */
@Composable
fun QuickDialog(
    tgName: (Int) -> String,
    onGo: (Int) -> Unit,
    onPrivate: (Int) -> Unit,
    onDismiss: () -> Unit,
    startPrivate: Boolean = false,
    /** Opens the groups browser; null hides its button. */
    onOpenGroups: (() -> Unit)? = null,
) {
    // The state is kept in MutableState holders rather than only in delegates, so that the same
    // holders can be passed to QuickDialogGo, which reads and writes them outside composition.
    // remember has no key here, so startPrivate only sets the starting mode, and later changes to
    // that argument are ignored.
    val privState = remember { mutableStateOf(startPrivate) }
    val txtState = remember { mutableStateOf("") }
    val busyState = remember { mutableStateOf(false) }
    val msgState = remember { mutableStateOf("") }
    val matchesState = remember { mutableStateOf<List<CallsignLookup.Match>>(emptyList()) }
    var priv by privState
    var txt by txtState
    val busy by busyState
    var msg by msgState
    var matches by matchesState
    // The keyboard controller may be null, so every use of kb, here and in QuickDialogGo, goes
    // through ?. calls.
    val kb = LocalSoftwareKeyboardController.current
    val focus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // These strings are resolved during composition because stringResource is composable and
    // cannot be called from QuickDialogGo or from its coroutine.
    val noneMsg = stringResource(R.string.private_none)
    val failMsg = stringResource(R.string.private_failed)
    val pickMsg = stringResource(R.string.private_pick)
    val searchingMsg = stringResource(R.string.private_searching)

    // Raise the keyboard once the dialog is shown, and again whenever the mode changes.
    LaunchedEffect(priv) {
        // Focusing waits 250 ms after the effect starts. runCatching drops any failure from
        // requestFocus or from showing the keyboard, so a focus target that is not yet attached
        // cannot crash the dialog. The effect is keyed on priv, so it runs again after each mode
        // switch.
        delay(250)
        runCatching {
            focus.requestFocus()
            kb?.show()
        }
    }

    // Valid IDs fit in 24 bits.
    val numeric = txt.toIntOrNull()?.takeIf { it in 1..0xFFFFFF }

    // Group calls need a numeric ID; private calls fall back to a callsign lookup.
    fun quickGo() = QuickDialogGo(numeric, onPrivate, onDismiss, searchingMsg, scope, privState, onGo, txtState,
        busyState, msgState, matchesState, failMsg, noneMsg, pickMsg, kb)

    // No dismissButton is set, so the dialog closes through onDismissRequest, the ✕ in the title,
    // or one of the handlers that call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                // The groups button closes this dialog before it opens the groups browser.
                if (onOpenGroups != null) {
                    TextButton(onClick = { onDismiss(); onOpenGroups() }) {
                        Text(stringResource(R.string.groups_browse))
                    }
                }
                // Go is disabled while a lookup is running. The IME Go action calls quickGo
                // without this check, and QuickDialogGo tests busy only before it starts a
                // callsign lookup.
                TextButton(onClick = { quickGo() }, enabled = !busy) {
                    Text(stringResource(R.string.go))
                }
            }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Group / private mode switch.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .border(1.dp, AdnColors.line, RoundedCornerShape(10.dp))
                ) {
                    // The mode switch is built from (mode, label) pairs, where false is group mode
                    // and true is private mode. Each segment takes equal width.
                    for ((value, label) in listOf(
                        false to stringResource(R.string.quick_tg),
                        true to stringResource(R.string.quick_private),
                    )) {
                        val selected = value == priv
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .background(if (selected) AdnColors.surface2 else AdnColors.surface)
                                .clickable {
                                    // Switching modes clears the text, the message and any pick
                                    // list, so input from one mode is never used in the other.
                                    // Tapping the segment that is already selected does nothing.
                                    if (priv != value) {
                                        priv = value
                                        txt = ""
                                        msg = ""
                                        matches = emptyList()
                                    }
                                }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                label,
                                style = AdnType.body.copy(
                                    color = if (selected) AdnColors.signal else AdnColors.mute,
                                    fontSize = 15.sp,
                                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                ),
                            )
                        }
                    }
                }
                IconButton(onClick = onDismiss) {
                    Text("\u2715", style = AdnType.title)
                }
            }
        },
        text = {
            Column {
                // Every edit clears the message and the pick list, so an old result never appears
                // beside new text. The Number keyboard does not filter what is typed: text that is
                // not a number in 1..0xFFFFFF gives a null numeric. For example, "91" gives 91,
                // while "0" and "16777216" both give null. The supporting text shows tgName only
                // in group mode with a valid ID; in every other case it shows msg, or nothing when
                // msg is empty.
                OutlinedTextField(
                    value = txt,
                    onValueChange = { txt = it; msg = ""; matches = emptyList() },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().focusRequester(focus),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (priv) KeyboardType.Text else KeyboardType.Number,
                        imeAction = ImeAction.Go,
                    ),
                    keyboardActions = KeyboardActions(onGo = { quickGo() }),
                    supportingText = {
                        val hint = if (!priv && numeric != null) tgName(numeric) else msg
                        if (hint.isNotEmpty()) Text(hint)
                    },
                )
                // The progress bar is shown only while a callsign lookup is running.
                if (busy) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                // Candidate pick list, only when a lookup matched several.
                matches.forEach { m ->
                    Text(
                        "${m.callsign} · ${m.name}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPrivate(m.id); onDismiss() }
                            .padding(vertical = 8.dp),
                        style = AdnType.body,
                    )
                }
            }
        },
        containerColor = AdnColors.surface,
    )
}

/** Go in the quick dialog: a group ID is selected, a private ID called, and a callsign looked up first. */
internal fun QuickDialogGo(
    numeric: Int?,
    onPrivate: (Int) -> Any?,
    onDismiss: () -> Any?,
    searchingMsg: String,
    scope: CoroutineScope,
    privState: MutableState<Boolean>,
    onGo: (Int) -> Any?,
    txtState: MutableState<String>,
    busyState: MutableState<Boolean>,
    msgState: MutableState<String>,
    matchesState: MutableState<List<CallsignLookup.Match>>,
    failMsg: String,
    noneMsg: String,
    pickMsg: String,
    kb: SoftwareKeyboardController?,
) {
    // These delegates read and write the dialog's own state holders, so every assignment below
    // makes QuickDialog recompose.
    val priv by privState
    val txt by txtState
    var busy by busyState
    var msg by msgState
    var matches by matchesState
        // In group mode, only a valid numeric ID does anything. Any other text returns without
        // showing a message.
        if (!priv) {
            if (numeric != null) {
                onGo(numeric)
                onDismiss()
            }
            return
        }

        // In private mode, a valid number is used directly as the private ID, with no lookup. For
        // example, "1234567" calls onPrivate(1234567) and closes the dialog.
        if (numeric != null) {
            onPrivate(numeric)
            onDismiss()
            return
        }

        // A lookup needs at least three characters and no lookup already running. Shorter text
        // such as "AB" is ignored with no message. busy, the searching message and the cleared
        // pick list are set before the coroutine starts, so the UI shows progress at once.
        if (txt.length >= 3 && !busy) {
            busy = true
            msg = searchingMsg
            matches = emptyList()
            scope.launch {
                // The search runs on the IO dispatcher. runCatching turns any thrown error into a
                // null result, which is then shown as failMsg.
                val r = runCatching { withContext(Dispatchers.IO) { CallsignLookup.search(txt) } }
                // busy is cleared before the result is checked, so Go is enabled again whatever
                // the outcome.
                busy = false
                val found = r.getOrNull()
                // The result decides the next step. null shows the failure message, and an empty
                // list shows the none-found message. Exactly one match is called at once and the
                // dialog is dismissed. Two or more matches fill the pick list, show the pick
                // prompt and hide the keyboard.
                when {
                    found == null -> msg = failMsg
                    found.isEmpty() -> msg = noneMsg
                    found.size == 1 -> {
                        onPrivate(found[0].id)
                        onDismiss()
                    }
                    else -> {
                        matches = found
                        msg = pickMsg
                        kb?.hide()
                    }
                }
            }
        }
}

/** Talk-group entry; [favorites] are quick-pick groups. */
@Composable
fun TgDialog(
    favorites: List<Int>,
    tgName: (Int) -> String,
    showFavorites: Boolean = true,
    onGo: (Int) -> Unit,
    onSetFavorites: (List<Int>) -> Unit,
    onDismiss: () -> Unit
) {
    // digits only ever holds decimal digits because onValueChange filters its input. It starts
    // empty each time the dialog enters composition.
    var digits by remember { mutableStateOf("") }
    val kb = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focus = remember { FocusRequester() }
    // Raise the keyboard once the dialog is shown.
    LaunchedEffect(Unit) {
        delay(250)
        runCatching {
            focus.requestFocus()
            kb?.show()
        }
    }

    // Valid IDs fit in 24 bits.
    val id = digits.toIntOrNull()?.takeIf { it in 1..0xFFFFFF }

    // The only button is Cancel. A group is chosen with the IME Go action or by tapping a favorite
    // row.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.tg_title), modifier = Modifier.weight(1f), style = AdnType.title)
                IconButton(onClick = onDismiss) {
                    Text("\u2715", style = AdnType.title)
                }
            }
        },
        text = {
            Column {
                // Characters that are not digits are removed on every edit, so pasting "9 1a"
                // leaves "91". An empty or all-zero entry gives a null id.
                OutlinedTextField(
                    value = digits,
                    onValueChange = { v -> digits = v.filter { it.isDigit() } },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().focusRequester(focus),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = {
                        if (id != null) {
                            // When id is null, the Go action does nothing. When it is valid, focus
                            // is cleared and the keyboard is hidden before onGo and onDismiss run.
                            focusManager.clearFocus()
                            kb?.hide()
                            onGo(id)
                            onDismiss()
                        }
                    }),
                    supportingText = {
                        if (id != null) Text(tgName(id))
                    },
                )
                // This dialog never changes favorites itself. The remove and add buttons pass a
                // new list to onSetFavorites, and the rows change only when the caller passes that
                // list back in.
                if (showFavorites) {
                    favorites.forEach { tg ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                tgName(tg),
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable { onGo(tg); onDismiss() }
                                    .padding(vertical = 8.dp),
                                style = AdnType.body,
                            )
                            // favorites - tg removes only the first occurrence of tg in the list.
                            IconButton(onClick = { onSetFavorites(favorites - tg) }) {
                                Text("\u2715", style = AdnType.body)
                            }
                        }
                    }
                    // The add button appears only for a valid id that is not already a favorite,
                    // so this button never adds a duplicate. The new id goes at the end of the
                    // list.
                    if (id != null && id !in favorites) {
                        TextButton(onClick = { onSetFavorites(favorites + id) }) {
                            Text("+ ${tgName(id)}")
                        }
                    }
                }
            }
        },
        containerColor = AdnColors.surface,
    )
}
