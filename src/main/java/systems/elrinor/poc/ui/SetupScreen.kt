// Named apart from the compiled ComposableSingletons$SetupKt, whose Java form is kept; the facade keeps its name.
@file:JvmName("SetupKt")

package systems.elrinor.poc.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import ovh.adan.dmr.CallsignLookup
import systems.elrinor.poc.Master
import systems.elrinor.poc.R
import systems.elrinor.poc.Store
import java.util.Locale

/**
 * Shows the setup form and calls onDone with the chosen master, callsign, numeric DMR id and
 * password only when the connect button is pressed; nothing is written to store here. Each field
 * is seeded from store once, inside remember, so later changes to store do not reach an already
 * composed screen.
 */
@Composable
fun SetupScreen(
    store: Store,
    masters: List<Master>,
    onDone: (master: Master, callsign: String, dmrId: Int, password: String) -> Unit,
) {
    val ctx = LocalContext.current
    val masterIdState = remember {
        // An empty stored masterId falls back to the first master's id, or to "" when masters is
        // empty; with no match, selected is null and save stays disabled.
        mutableStateOf(store.masterId.ifEmpty { masters.firstOrNull()?.id ?: "" })
    }
    val masterId by masterIdState
    val callsignState = remember { mutableStateOf(store.callsign) }
    val callsign by callsignState
    // A stored id of zero or below starts the field empty rather than showing "0".
    val idTxtState = remember { mutableStateOf(if (store.dmrId > 0) store.dmrId.toString() else "") }
    val idTxt by idTxtState
    // The stored password is prefilled only when store.configured is true.
    val passState = remember { mutableStateOf(if (store.configured) store.password else "") }
    val pass by passState
    val showPassState = remember { mutableStateOf(false) }
    val showPass by showPassState
    // Holds the lookup text for the current id, or null while unresolved, not found within the
    // polling window, or when the id is invalid.
    var lookup by remember { mutableStateOf<String?>(null) }
    // When true, every master card is listed; when false, the list collapses to the selected
    // master.
    val changingState = remember { mutableStateOf(false) }
    val changing by changingState

    // Empty or unparsable text yields 0, which the range check below rejects.
    val id = idTxt.toIntOrNull() ?: 0
    // Input is already cut to 7 digits, so the length test rejects short entries and the range
    // test rejects a leading zero: "0123456" has length 7 but parses to 123456, below 1,000,000.
    val idOk = idTxt.length == 7 && id in 1_000_000..9_999_999

    // Resolve the owner of the DMR id, polling the lookup cache for up to 30 × 200 ms
    LaunchedEffect(idTxt) {
        // Cleared before anything else so a result for the previous id never shows against the new
        // one; a new idTxt restarts this effect and cancels the earlier polling.
        lookup = null
        if (!idOk) return@LaunchedEffect
        // The return value is not used; the loop below polls cached(id) and stops at the first
        // non-null value, leaving lookup null after 30 misses, about 6 seconds.
        CallsignLookup.lookup(id)
        repeat(30) {
            CallsignLookup.cached(id)?.let {
                lookup = it
                return@LaunchedEffect
            }
            delay(200)
        }
    }

    // Keeps the text before the first " ·", trimmed: "AB1CD · Name" gives "AB1CD"; text without
    // that separator is kept whole.
    val owner = lookup?.substringBefore(" ·")?.trim() ?: ""
    // Flags a clash only when both the owner and the callsign are present, compared
    // case-insensitively after trimming; a mismatch disables the connect button and picks the
    // password field's focus target.
    val mismatch =
        owner.isNotEmpty() &&
            !callsign.isBlank() &&
            !owner.equals(callsign.trim(), ignoreCase = true)
    // Null when no master carries masterId, for example a stored id absent from masters.
    val selected = masters.firstOrNull { it.id == masterId }
    val canSave = selected != null && !callsign.isBlank() && idOk

    val first = remember { FocusRequester() }
    val idFocus = remember { FocusRequester() }
    val saveFocus = remember { FocusRequester() }
    val touch = ctx.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_TOUCHSCREEN)

    // Without a touchscreen, move focus to the first field once the screen has settled
    LaunchedEffect(Unit) {
        // Skipped on touchscreen devices; runCatching swallows the failure requestFocus raises if
        // the requester is not yet attached after the 300 ms wait.
        if (touch) return@LaunchedEffect
        delay(300)
        runCatching { first.requestFocus() }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(AdnColors.bg),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Width is capped at 520 dp and centred by the outer Box; safe-drawing insets are applied
        // inside the scroll, so they scroll with the content.
        Column(
            Modifier
                .widthIn(max = 520.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .safeDrawingPadding()
                .padding(horizontal = 20.dp, vertical = 28.dp),
        ) {
            Text("ADN SYSTEMS", style = AdnType.label.copy(color = AdnColors.signal))
            Text(
                stringResource(R.string.setup_sub),
                Modifier.padding(top = 6.dp),
                style = AdnType.body.copy(color = AdnColors.mute),
            )

            SectionLabel(stringResource(R.string.label_master))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // With selected null, every master is shown even while collapsed, so a first tap
                // only sets changing and a second tap selects. Otherwise a tap on the lone card
                // expands the list and a tap on any card then selects it and collapses.
                val shown = if (!changing && selected != null) listOf(selected) else masters
                for (m in shown) {
                    val selectedCard = m.id == masterId
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(if (selectedCard) AdnColors.surface2 else AdnColors.surface)
                            .border(
                                1.dp,
                                if (selectedCard) AdnColors.signal else AdnColors.line,
                                RoundedCornerShape(14.dp),
                            )
                            .clickable { selectMaster(m, masterIdState, changingState) }
                            .padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier
                                .size(18.dp)
                                .clip(CircleShape)
                                .border(2.dp, if (selectedCard) AdnColors.signal else AdnColors.mute, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (selectedCard) {
                                Box(
                                    Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(AdnColors.signal),
                                )
                            }
                        }
                        Column(Modifier.padding(start = 12.dp).weight(1f)) {
                            Text(m.name, style = AdnType.body.copy(fontWeight = FontWeight.Bold))
                            Text(m.id + " · " + m.host, style = AdnType.small)
                            // The change hint appears only on the collapsed selected card and only
                            // when another master exists to switch to.
                            if (!changing && selectedCard && masters.size > 1) {
                                Text(
                                    stringResource(R.string.master_tap_change),
                                    style = AdnType.small.copy(color = AdnColors.signal),
                                )
                            }
                        }
                        // The mode label and its colour both depend only on whether odtpPort is
                        // set.
                        Text(
                            stringResource(
                                if (m.odtpPort != null) R.string.mode_terminal else R.string.mode_hotspot,
                            ),
                            style = AdnType.label.copy(
                                color = if (m.odtpPort != null) AdnColors.rx else AdnColors.mute,
                                fontSize = 10.sp,
                            ),
                        )
                    }
                }
            }

            SectionLabel(stringResource(R.string.label_identity))
            OutlinedTextField(
                value = callsign,
                onValueChange = { onCallsignChanged(callsignState, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(first)
                    .keypadNav(),
                label = { Text(stringResource(R.string.field_callsign)) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )
            Spacer(Modifier.height(10.dp))
            OutlinedTextField(
                value = idTxt,
                onValueChange = { onDmrIdChanged(idTxtState, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(idFocus)
                    .keypadNav(),
                label = { Text(stringResource(R.string.field_dmrid)) },
                supportingText = {
                    when {
                        // Order decides the message: a mismatch wins over the plain lookup result,
                        // and the digits hint shows only with no lookup and non-empty invalid
                        // text; an empty field shows nothing.
                        mismatch -> Text(stringResource(R.string.id_owner, lookup ?: ""), color = AdnColors.tx)
                        lookup != null -> Text("✓ $lookup", color = AdnColors.rx)
                        idTxt.isNotEmpty() && !idOk -> Text(stringResource(R.string.id_digits))
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )
            Spacer(Modifier.height(4.dp))
            OutlinedTextField(
                value = pass,
                onValueChange = { onInputChanged(passState, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .keypadNav {
                        // Jump back to the first field that still needs input, or on to the save button
                        runCatching {
                            // Blank callsign goes to the callsign field; a valid id without
                            // mismatch goes to the connect button; anything else goes to the id
                            // field. For example, callsign "AB1CD" with id "123" targets idFocus.
                            // The lambda reports whether requestFocus succeeded.
                            val target =
                                if (callsign.isBlank()) {
                                    first
                                } else if (idOk && !mismatch) {
                                    saveFocus
                                } else {
                                    idFocus
                                }
                            target.requestFocus()
                        }.isSuccess
                    },
                label = { Text(stringResource(R.string.field_password)) },
                placeholder = { Text("••••••") },
                trailingIcon = {
                    TextButton(onClick = { `SetupKt$SetupScreen$3$1$7`.updateState(showPassState) }) {
                        // The label names the action the next tap performs, toggled through
                        // updateState.
                        Text(stringResource(if (showPass) R.string.hide else R.string.show))
                    }
                },
                supportingText = { Text(stringResource(R.string.password_hint)) },
                visualTransformation =
                    if (showPass) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            // Shared with the button so its focused state, from keyboard or keypad navigation,
            // draws a 3 dp ink border.
            val interaction = remember { MutableInteractionSource() }
            val focused by interaction.collectIsFocusedAsState()
            Button(
                onClick = { selected?.let { onDone(it, callsign, id, pass) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .height(54.dp)
                    .focusRequester(saveFocus),
                enabled = canSave && !mismatch,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AdnColors.signal,
                    contentColor = AdnColors.bg,
                ),
                border = if (focused) BorderStroke(3.dp, AdnColors.ink) else null,
                interactionSource = interaction,
            ) {
                Text(stringResource(R.string.connect))
            }
        }
    }
}

// The screen's lambdas under their compiled names (the Java thunks beside this file call them).
fun selectMaster(m: Master, masterId: MutableState<String>, changing: MutableState<Boolean>): Any {
    // A tap while collapsed only expands the list; a tap while expanded commits that master and
    // collapses it again.
    if (changing.value) {
        masterId.value = m.id
        changing.value = false
    } else {
        changing.value = true
    }
    // Returns Unit typed as Any, as every handler below does, so callers get a value either way.
    return Unit
}

fun onCallsignChanged(callsign: MutableState<String>, it: String): Any {
    // Locale.ROOT keeps case mapping independent of the device language; spaces and punctuation
    // are dropped before cutting to 10 characters, so "ab1 cd/p" becomes "AB1CDP". isLetterOrDigit
    // also accepts non-ASCII letters and digits.
    callsign.value = it.uppercase(Locale.ROOT).filter { c -> c.isLetterOrDigit() }.take(10)
    return Unit
}

fun onDmrIdChanged(idTxt: MutableState<String>, it: String): Any {
    // Keeps digits only, then the first seven: "12-34 567 8" becomes "1234567".
    idTxt.value = it.filter { c -> c.isDigit() }.take(7)
    return Unit
}

fun onInputChanged(pass: MutableState<String>, it: String): Any {
    // Stored unchanged, with no trimming or filtering, unlike the callsign and id fields.
    pass.value = it
    return Unit
}

/** The password field's show/hide button. */
internal object `SetupKt$SetupScreen$3$1$7` {
    @JvmStatic fun updateState(showPass: MutableState<Boolean>): Any {
        // Flips visibility; the field switches between plain text and PasswordVisualTransformation
        // on the next recomposition.
        showPass.value = !showPass.value
        return Unit
    }
}
