/*
 * Draws the main push-to-talk radio screen from a RadioState snapshot and a Ui holder of values
 * and callbacks. PocScreen stacks a header, a large group number, a navigation row with StatusSlot
 * in its centre, a status line, and either the heard-stations list or an on-screen PTT pad. The
 * group area, the centre frame and the step buttons go through pressOrHold, which tells a short
 * press from a hold of LONG_PRESS_MS for both touch and the centre or Enter keys. PocScreen keeps
 * no state of its own: it reads rs and ui on each recomposition and reports actions only through
 * the ui callbacks, which the top-level invoke functions also call directly.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import systems.elrinor.poc.R
import systems.elrinor.poc.RadioState

/** Durée d'un appui maintenu (ms). */
private const val LONG_PRESS_MS = 1000L

/**
 * Recomposes from rs and ui alone; user actions change nothing locally and are passed out through
 * ui callbacks, so what is shown changes only once the caller supplies new rs or ui values.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PocScreen(rs: RadioState, ui: Ui) {
    // st supplies both the accent colour of the status line and its idle text when neither TX nor
    // RX applies.
    val st = statusText(rs = rs, dmrId = ui.dmrId, call = ui.call)
    // The first matching case wins: an active private call, then the group being received (only
    // when that reception is not private), then a talkback group, then the selected group. For
    // example, with privateId 0, rx true, rxPrivate false and rxTg 208, 208 is shown even if ui.tg
    // is 91.
    val shownTg = when {
        rs.privateId > 0 -> rs.privateId
        rs.rx && !rs.rxPrivate -> rs.rxTg
        rs.talkbackTg > 0 -> rs.talkbackTg
        else -> ui.tg
    }
    // A positive privateId means a private call is active; that changes what the number means,
    // what the hold on the number does, and the colour and size of its label.
    val pcMode = rs.privateId > 0
    // Navigation possible dès que la zone a plus d'un groupe favori,
    // ou pendant un appel privé.
    val navVisible = ui.favorites.size > 1 || rs.privateId > 0

    Column(
        modifier = Modifier.fillMaxSize().background(AdnColors.bg).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // ---- EN-TÊTE : état, nom du maître, sourdine, alimentation,
        // réglages, sortie ----
        Row(verticalAlignment = Alignment.CenterVertically) {
            StatusDot(rs, 10.dp)
            Text(
                ui.masterName,
                Modifier.padding(start = 6.dp).weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AdnType.small.copy(color = AdnColors.ink)
            )
            MuteButton(rs, true)
            Box(Modifier.clickable(onClick = { ui.onPower() }).padding(4.dp)) {
                PowerIcon(if (rs.running) AdnColors.rx else AdnColors.mute)
            }
            Box(Modifier.clickable(onClick = { ui.onSettings() }).padding(4.dp)) {
                Icon(Icons.Default.Settings, stringResource(R.string.settings), tint = AdnColors.mute)
            }
            Box(Modifier.clickable(onClick = { ui.onExit() }).padding(4.dp)) {
                Icon(Icons.Default.Close, stringResource(R.string.exit), tint = AdnColors.mute)
            }
        }

        // ---- GROUPE AFFICHÉ : appui = saisir un groupe ; maintien =
        // fin d'appel privé ou choix du groupe ----
        BoxWithConstraints(
            Modifier.fillMaxWidth().weight(1f).pressOrHold(
                ui.onEnterTg,
                if (pcMode) ui.onEndPrivate else ui.onOpenTgDialog
            ),
            contentAlignment = Alignment.Center
        ) {
            // Taille du numéro selon la largeur (au moins 3 chiffres) et
            // la hauteur disponibles, plafonnée à 150 sp.
            val digits = shownTg.toString().length.coerceAtLeast(3)
            // Takes the smaller of a width-based size (about 0.62 of a character width per digit)
            // and a height-based size, capped at 150. Example: 300 dp wide, 200 dp high, 4 digits
            // gives 300 / 2.48 ≈ 121 against min(124, 150), so about 121 sp. A 1-digit number
            // counts as 3 digits, so it is not drawn oversized.
            val tgFont = minOf(maxWidth.value / (digits * 0.62f), minOf(maxHeight.value * 0.62f, 150f))
            val barWidth = maxWidth * 0.6f
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    shownTg.toString(),
                    textAlign = TextAlign.Center,
                    style = AdnType.huge.copy(
                        color = if (rs.rx) AdnColors.rx else AdnColors.ink,
                        fontSize = tgFont.sp,
                        lineHeight = (tgFont * 1.02f).sp
                    )
                )
                // In a private call the label is shown only when it differs from the plain id
                // text, so the number is not repeated under itself; otherwise the group name for
                // the shown number is looked up through ui.tgName.
                Text(
                    if (pcMode) rs.privateLabel.takeIf { it != rs.privateId.toString() } ?: ""
                    else ui.tgName(shownTg),
                    Modifier.basicMarquee(),
                    maxLines = 1,
                    style = AdnType.body.copy(
                        color = if (pcMode) AdnColors.ink else AdnColors.mute,
                        fontSize = (if (pcMode) 16 else 13).sp
                    )
                )
                // The level bar is 60 % of the area's width, so it follows the box size rather
                // than the text width.
                VuBar(rs.level, Modifier.padding(top = 6.dp).width(barWidth))
                // Chip HUNT sur le groupe chassé affiché (hors appel privé).
                if (ui.huntTg > 0 && ui.huntTg == shownTg && !pcMode) {
                    Box(Modifier.padding(top = 8.dp)) {
                        HuntChip(ui.onHuntRelease, true)
                    }
                }
            }
        }

        // ---- NAVIGATION : ◀ état ▶ ----
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A tap steps one group back; a hold toggles the scanner, the same as the right-hand
            // button.
            if (navVisible) StepButton("◀", stringResource(R.string.tg_prev), { ui.onStepTg(-1) }, ui.onToggleScanner)
            // Cadre central : tap = scan on/off, maintenir = antenne ;
            // en chasse : tap = antenne, maintenir = fin de chasse.
            // Inactif en TX, en appel privé et pendant un saut.
            val huntOn = ui.huntTg > 0
            // When this is false no press modifier is attached, so the frame gets neither click
            // handling nor key focus.
            val canPress = !rs.tx && rs.privateId == 0 && !rs.skipping
            Box(Modifier.weight(1f).padding(horizontal = 6.dp), contentAlignment = Alignment.Center) {
                Box(
                    Modifier.clip(RoundedCornerShape(10.dp)).then(
                        if (canPress) Modifier.pressOrHold(
                            if (huntOn) ui.onOpenAir else ui.onToggleScanner,
                            if (huntOn) ui.onHuntEnd else ui.onOpenAir
                        ) else Modifier
                    )
                ) {
                    // The badge shown depends on the order of cases in StatusSlot, so the same
                    // frame can mean TX time, TOT warning, private-call countdown or scan state.
                    StatusSlot(rs, ui)
                }
            }
            if (navVisible) StepButton("▶", stringResource(R.string.tg_next), { ui.onStepTg(1) }, ui.onToggleScanner)
        }

        // Ligne d'état ; en réception, un appui propose l'appel privé.
        val accent = st.accent
        // With an accent the background is that colour at 30 % opacity, otherwise an opaque
        // surface colour. The line is clickable only while receiving with a known source id (rxSrc
        // > 0), and a tap passes that id to onAskPrivate.
        Box(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                .background((accent ?: AdnColors.surface2).copy(alpha = if (accent != null) 0.3f else 1f))
                .then(
                    if (rs.rx && rs.rxSrc > 0) Modifier.clickable(onClick = { ui.onAskPrivate(rs.rxSrc) })
                    else Modifier
                )
                .padding(horizontal = 10.dp, vertical = 8.dp)
        ) {
            // TX takes priority over RX, and RX over the idle status text.
            Text(
                when {
                    rs.tx -> stringResource(R.string.poc_on_air, clock(rs.txSeconds))
                    rs.rx -> "▼ " + rs.rxLabel
                    else -> st.top
                },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AdnType.small.copy(color = AdnColors.ink, fontSize = 14.sp)
            )
        }

        // ---- BAS : liste des stations entendues, ou PTT à l'écran ----
        if (!ui.pttOnScreen) {
            // Below the PTT-less layout the heard list takes 34 % of the height, the same share as
            // the PTT pad, so switching modes does not move the rows above.
            HeardList(rs.heard, Modifier.fillMaxHeight(0.34f), true, ui.onAskPrivate)
        } else {
            // Pressing starts transmission and releasing ends it. The finally block makes onPttUp
            // run even when the gesture is cancelled and tryAwaitRelease returns false, so a
            // cancelled touch cannot leave the radio transmitting.
            Box(
                Modifier.fillMaxWidth().fillMaxHeight(0.34f)
                    .clip(RoundedCornerShape(14.dp))
                    .background(if (rs.tx) AdnColors.tx.copy(alpha = 0.35f) else AdnColors.surface)
                    .border(2.dp, if (rs.tx) AdnColors.tx else AdnColors.line, RoundedCornerShape(14.dp))
                    .pointerInput(Unit) {
                        // Appui = début d'émission, relâche = fin.
                        detectTapGestures(onPress = {
                            ui.onPttDown()
                            try { tryAwaitRelease() } finally { ui.onPttUp() }
                        })
                    },
                contentAlignment = Alignment.Center
            ) {
                // En TX avec TOT : jauge du temps écoulé et temps restant.
                if (rs.tx && rs.totSeconds > 0) {
                    // The remaining time is clamped at zero. Example: TOT 180 s, 170 s elapsed,
                    // warning 15 s gives left 10 and warn true, so the gauge and the
                    // remaining-time text switch to the signal colour.
                    val left = (rs.totSeconds - rs.txSeconds).coerceAtLeast(0)
                    val warn = rs.warnSeconds > 0 && left <= rs.warnSeconds
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                        // The gauge fills in proportion to elapsed time: 90 of 180 s fills half
                        // the width. coerceIn keeps it full rather than overflowing if TX runs
                        // past the TOT.
                        Box(
                            Modifier.fillMaxHeight()
                                .fillMaxWidth((rs.txSeconds.toFloat() / rs.totSeconds).coerceIn(0f, 1f))
                                .background((if (warn) AdnColors.signal else AdnColors.tx).copy(alpha = 0.45f))
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(clock(rs.txSeconds), style = AdnType.huge.copy(color = AdnColors.ink, fontSize = 34.sp))
                        Text(
                            stringResource(R.string.tot_left, clock(left)),
                            style = AdnType.label.copy(color = if (warn) AdnColors.signal else AdnColors.ink)
                        )
                    }
                } else {
                    Text("PTT", style = AdnType.huge.copy(color = AdnColors.mute, fontSize = 34.sp, letterSpacing = 6.sp))
                }
            }
        }
    }
}

/**
 * Shows exactly one badge, chosen by the first case that matches in the order below. TX states
 * come first, then private-call states, skip, scan reception, plain reception, hunt, and finally
 * scanner on or off.
 */
@Composable
internal fun StatusSlot(state: RadioState, ui: Ui) {
    when {
        state.tx -> {
            val left = (state.totSeconds - state.txSeconds).coerceAtLeast(0)
            // Clignote une seconde sur deux à l'approche du TOT.
            if (state.totSeconds > 0 && state.warnSeconds > 0 && left <= state.warnSeconds && state.txSeconds % 2 == 1L) {
                // Example: TOT 60 s, warning 10 s, 53 s elapsed gives left 7. Since 53 is odd,
                // this shows "TOT 7 s"; at 54 s the normal TX badge returns, which produces the
                // blinking.
                Badge("TOT $left s", AdnColors.signal, true)
            } else {
                Badge((if (state.privateId > 0) "TX PC " else "TX ") + clock(state.txSeconds), AdnColors.tx, true)
            }
        }
        state.privateId > 0 && state.rx -> Badge("RX PC", AdnColors.rx, true)
        // Outside reception, a private call shows its remaining seconds from privateLeft.
        state.privateId > 0 -> Badge("PC " + state.privateLeft + " s", AdnColors.signal, true)
        state.skipping -> Badge("SKIP", AdnColors.mute, true)
        state.rxScan -> Badge("RX SCAN", AdnColors.rx, true)
        state.rx -> Badge("RX", AdnColors.rx, true)
        ui.huntTg > 0 -> Badge(stringResource(R.string.hunt_badge), AdnColors.signal, true)
        // The count is the size of ui.scan with the current group ui.tg added.
        ui.scannerOn -> Badge("SCAN " + (ui.scan + ui.tg).size, AdnColors.signal, true)
        else -> Badge("SCAN", AdnColors.ink, true, true)
    }
}

/**
 * Fixed 72 × 48 dp target whose accessibility description replaces the arrow glyph; tap and hold
 * both go through pressOrHold.
 */
@Composable
private fun StepButton(glyph: String, desc: String, onClick: () -> Unit, onLong: () -> Unit) {
    Box(
        Modifier.size(72.dp, 48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AdnColors.surface)
            .border(1.dp, AdnColors.line, RoundedCornerShape(10.dp))
            .semantics { contentDescription = desc }
            .pressOrHold(onClick, onLong),
        contentAlignment = Alignment.Center
    ) {
        Text(glyph, style = AdnType.huge.copy(color = AdnColors.ink, fontSize = 22.sp))
    }
}

/** Appui bref = [onClick], appui maintenu [LONG_PRESS_MS] = [onLong] (tactile ou touche centrale). */
@Composable
private fun Modifier.pressOrHold(onClick: () -> Unit, onLong: () -> Unit): Modifier {
    // The scope outlives a single gesture callback, so the delayed hold job can be launched from
    // both the key handler and the pointer handler.
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // pointerInput(Unit) is never restarted and its lambda is captured once; reading through these
    // updated states makes a press call the latest callbacks, not those from the first
    // composition.
    val click by rememberUpdatedState(onClick)
    val long by rememberUpdatedState(onLong)
    // One interaction source is shared by focusable and indication, so gaining key focus draws the
    // standard highlight.
    val interaction = remember { MutableInteractionSource() }
    // État de la touche centrale (clavier / D-pad).
    var keyJob by remember { mutableStateOf<Job?>(null) }
    // keyFired records that the hold action already ran, so the following key-up must not also
    // trigger the click.
    var keyFired by remember { mutableStateOf(false) }
    return this
        .onKeyEvent { e ->
            if (e.key == Key.DirectionCenter || e.key == Key.Enter || e.key == Key.NumPadEnter) {
                when (e.type) {
                    // Auto-repeated key-downs while the key is held are ignored; without this
                    // check each repeat would reset keyFired and restart the hold timer.
                    KeyEventType.KeyDown -> if (e.nativeKeyEvent.repeatCount == 0) {
                        keyFired = false
                        keyJob = scope.launch {
                            delay(LONG_PRESS_MS)
                            keyFired = true
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            long()
                        }
                    }
                    // Releasing before LONG_PRESS_MS cancels the pending hold and runs the click;
                    // releasing after it only cancels the finished job.
                    KeyEventType.KeyUp -> {
                        keyJob?.cancel()
                        keyJob = null
                        if (!keyFired) click()
                    }
                }
                // Centre, Enter and keypad Enter are consumed here; any other key returns false
                // and is handled elsewhere.
                true
            } else {
                false
            }
        }
        .focusable(true, interaction)
        .indication(interaction, LocalIndication.current)
        .pointerInput(Unit) {
            // Each press starts its own hold timer; fired is local to that press, so overlapping
            // gestures do not share a flag.
            detectTapGestures(onPress = {
                var fired = false
                val job = scope.launch {
                    delay(LONG_PRESS_MS)
                    fired = true
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    long()
                }
                try {
                    // tryAwaitRelease returns false when the gesture is cancelled, for example
                    // when the pointer is dragged away, so no click runs then; a release after the
                    // hold has fired also gives no click.
                    if (tryAwaitRelease() && !fired) click()
                } finally {
                    // Cancelling in finally stops the hold timer whether the press ended by
                    // release, cancellation or an exception.
                    job.cancel()
                }
            })
        }
}

// Java callers' forms of the header and step clicks.
fun invokeStepUp(ui: Ui): Any? = ui.onStepTg(1)
/**
 * Each wrapper calls the matching ui callback once and returns its result as Any?.
 */
fun invokePower(ui: Ui): Any? = ui.onPower()
fun invokeSettings(ui: Ui): Any? = ui.onSettings()
fun invokeStepDown(ui: Ui): Any? = ui.onStepTg(-1)
fun invokeExit(ui: Ui): Any? = ui.onExit()
/**
 * Passes the current rxSrc as it is, without the rx and rxSrc > 0 check that the status line
 * applies.
 */
fun invokeAskPrivate(ui: Ui, rs: RadioState): Any = ui.onAskPrivate(rs.rxSrc)
/**
 * Sets the description on the receiver as StepButton does, then returns Unit.
 */
fun stepButtonSemantics(desc: String, s: SemanticsPropertyReceiver): Any { s.contentDescription = desc; return Unit }
