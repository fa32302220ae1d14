/*
 * Compose building blocks for the radio screen: they turn a RadioState snapshot into status text,
 * colours and animations, and draw custom glyphs such as the power, speaker and dashed latch ring.
 * RadioState is passed in and read again on every recomposition, while the push-to-talk latch flag
 * is read straight from AppState. User actions leave through callbacks such as onDown/onUp,
 * onSrcClick and onTgClick, or through Radio.toggleMute. HeardList owns the scroll state and one
 * shared time formatter and hands them to each HeardRow. The plain functions at the end repeat
 * single steps of these composables so other callers can use them one at a time.
 */
package systems.elrinor.poc.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ovh.adan.dmr.AppState
import systems.elrinor.poc.R
import systems.elrinor.poc.Radio
import systems.elrinor.poc.RadioState
import systems.elrinor.poc.Who

/** Three-line status text for the current radio state. */
@Composable
fun statusText(rs: RadioState, dmrId: Int, call: String): StatusText {
    // The branch order sets the priority: transmit beats receive, receive beats connected, and so
    // on. So with tx and rx both true the transmit text is shown. The colour is null for every
    // idle state, so only transmit and receive colour the status.
    return when {
        rs.tx -> StatusText(
            stringResource(R.string.st_tx, rs.txTg, clock(rs.txSeconds)),
            call, "DMR ID $dmrId", AdnColors.Tx
            )
        // The elapsed time is appended to either first line. A private call drops the talkgroup
        // number and uses the signal colour in place of the receive colour.
        rs.rx -> StatusText(
            (if (rs.rxPrivate) stringResource(R.string.st_rx_priv)
            else stringResource(R.string.st_rx, rs.rxTg)) +
                " · ${clock(rs.rxSeconds)}",
            rs.rxLabel, rs.rxAlias, if (rs.rxPrivate) AdnColors.Signal else AdnColors.Rx
            )

        // Reaching this branch means neither tx nor rx is set.
        rs.connected -> StatusText(
            stringResource(R.string.st_listening),
            call, "DMR ID $dmrId", null
            )

        // An auth rejection only shows while running and not yet connected; once connected is
        // true, the listening text above wins.
        rs.running && rs.authRejected -> StatusText(
            stringResource(R.string.st_auth_rejected),
            call, rs.status, null
            )

        // rs.status fills the third line here and in the rejected case, where the other states
        // show the DMR ID or a tap hint.
        rs.running -> StatusText(
            stringResource(R.string.st_connecting),
            call, rs.status, null
            )

        else -> StatusText(
            stringResource(R.string.st_disconnected),
            call, stringResource(R.string.st_tap_power), null
            )
    }
}

/**
 * Minutes are not wrapped into hours, e.g. 3725 s gives 3725/60 = 62 and 3725%60 = 5, so "62:05".
 */
fun clock(sec: Long) = "%02d:%02d".format(sec / 60, sec % 60)

/* ---------- power glyph: open ring with a vertical bar ---------- */
@Composable
@JvmName("PowerIcon_iPRSM58")
fun PowerIcon(tint: Color, size: Dp = 22.dp) {
    // Every coordinate is a fraction of the smaller side, so the glyph scales with size.
    Canvas(Modifier.size(size)) {
        val d = this.size.minDimension
        val stroke = d * 0.11f
        // Compose measures angles clockwise from 3 o'clock. Starting at -60° and sweeping 300°
        // ends at -120°, which leaves a 60° gap centred on the top.
        drawArc(tint, -60f, 300f, false,
            topLeft = Offset(d * 0.14f, d * 0.18f), size = Size(d * 0.72f, d * 0.72f),
            style = Stroke(width = stroke, cap = StrokeCap.Round))
        // The bar runs from 8% to 48% of the height down through that gap.
        drawLine(tint, Offset(d / 2, d * 0.08f), Offset(d / 2, d * 0.48f), strokeWidth = stroke)
    }
}

/* ---------- panel (rounded, hairline border, optional accent) ---------- */
@Composable
fun Panel(
    modifier: Modifier = Modifier,
    accent: Color? = null,
    content: @Composable () -> Unit
) {
    // animateColorAsState fades the border and fill whenever the accent changes or becomes null,
    // instead of jumping. An accent gives a 0.7-alpha border over a 0.14-alpha tint.
    val border by animateColorAsState(accent?.copy(alpha = 0.7f) ?: AdnColors.Line, label = "b")
    val bg by animateColorAsState(accent?.copy(alpha = 0.14f) ?: AdnColors.Surface, label = "bg")
    // clip comes before background so the fill follows the rounded corners. The border is drawn
    // after the fill so it sits on top, and the last padding insets the content inside the border.
    Box(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(bg)
            .border(1.dp, border, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        content()
    }
}

/* ---------- talkgroup chip ---------- */
@Composable
fun TgChip(slot: Int, active: Boolean, isPrivate: Boolean, rx: Boolean, modifier: Modifier = Modifier) {
    // While receiving, the chip background pulses.
    val pA by rememberInfiniteTransition(label = "chip").animateFloat(
        initialValue = 0.25f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(tween(450), RepeatMode.Reverse),
        label = "ca"
    )
    // The first matching flag wins: active, then rx, then isPrivate. A private chip that is
    // neither active nor receiving keeps a transparent fill and shows the private state only
    // through its text and border. The pulse value pA only matters in the rx branch, where the
    // fill alpha swings between 0.125 and 0.45.
    val bg = when {
        active -> AdnColors.Ink; rx -> AdnColors.Rx.copy(alpha = pA * 0.5f); else -> Color.Transparent
    }
    val fg = when { active -> AdnColors.Bg; rx -> AdnColors.Ink; isPrivate -> AdnColors.Signal; else -> AdnColors.Mute }
    val border = when { active -> AdnColors.Ink; rx -> AdnColors.Rx; isPrivate -> AdnColors.Signal; else -> AdnColors.Line }
    Box(
        modifier
            .clip(CircleShape)
            .background(bg)
            .border(1.dp, border, CircleShape)
            .padding(horizontal = 14.dp, vertical = 8.dp)
    ) {
        // The chip shows only the slot number.
        Text(slot.toString(), style = AdnType.small.copy(color = fg, fontSize = 14.sp, fontWeight = FontWeight.Medium))
    }
}

/* ---------- tiny uppercase badge ---------- */
@Composable
fun Badge(text: String, color: Color, large: Boolean = false, muted: Boolean = false) {
    // Large badges get wider corners, a thicker border, bigger padding and letter spacing.
    val shape = RoundedCornerShape(if (large) 10.dp else 6.dp)
    // The first padding is an outer margin that spaces a small badge from what precedes it, and
    // the second is the inner padding. When muted, the border and fill go neutral but the text
    // keeps the given colour.
    Box(
        Modifier
            .padding(start = if (large) 0.dp else 10.dp)
            .clip(shape)
            .border(if (large) 2.dp else 1.5.dp, if (muted) AdnColors.Line else color, shape)
            .background(if (muted) AdnColors.Bg else color.copy(alpha = 0.18f))
            .padding(horizontal = if (large) 14.dp else 8.dp, vertical = if (large) 6.dp else 2.dp)
    ) {
        Text(
            text,
            maxLines = 1,
            style = AdnType.label.copy(
                color = color,
                fontSize = if (large) 18.sp else 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = if (large) 2.sp else 0.sp
            )
        )
    }
}

/* ---------- section label ---------- */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    // Locale.ROOT keeps the uppercasing independent of the device language, so letters such as i
    // are not mapped by locale-specific rules.
    Text(
        text.uppercase(Locale.ROOT),
        modifier.padding(top = 20.dp, bottom = 8.dp),
        style = AdnType.label
    )
}

/* ---------- hint text ---------- */
@Composable
fun Hint(text: String) {
    Text(text, style = AdnType.body.copy(color = AdnColors.Mute, fontSize = 13.sp))
}

/* ---------- key row ---------- */
@Composable
fun RowSpaced(content: @Composable () -> Unit) {
    // SpaceBetween pushes the first child to the start and the last to the end, with any middle
    // children spread between them.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) { content() }
}

/* ---------- round connection status dot ----------
 * Connecting pulses the signal colour; connected is solid. */
@Composable
@JvmName("StatusDot_rAjV9yQ")
fun StatusDot(rs: RadioState, size: Dp = 8.dp) {
    // The transition runs all the time, but pa is only read in the connecting branch.
    val pa by rememberInfiniteTransition(label = "dot").animateFloat(
        initialValue = 0.35f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "a"
    )
    // connected is checked first, so a connected radio shows a solid dot even though running is
    // also set.
    val color = when {
        rs.connected -> AdnColors.Rx
        rs.running -> AdnColors.Signal.copy(alpha = pa)
        else -> AdnColors.Mute.copy(alpha = 0.6f)
    }
    Box(
        Modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}

/* ---------- heard list ---------- */
@Composable
fun HeardList(
    heard: List<AppState.Heard>,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    onSrcClick: (Int) -> Unit = {},
    showTitle: Boolean = !compact,
    state: RadioState? = null,
    dmrId: Int = 0,
    limit: Int = 20,
    resetMs: Long = 10000L,
    onTgClick: ((Int) -> Unit)? = null,
    currentTg: Int = 0
) {
    // remember builds the formatter once per composition and passes it to every row, using the
    // device locale at that moment.
    val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AdnColors.Surface)
            .border(1.dp, AdnColors.Line, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        // showTitle defaults to !compact, so compact lists hide the title unless asked.
        if (showTitle) {
            Text(stringResource(R.string.last_heard), Modifier.padding(bottom = 6.dp), style = AdnType.label)
        }
        // The early return happens before any list state or effect is created, so an empty list
        // holds no scroll state.
        if (heard.isEmpty()) {
            Text(stringResource(R.string.heard_empty), style = AdnType.small)
            return@Column
        }
        val listState = rememberLazyListState()
        // The code treats the first entry as the newest, and index 0 as the top of the list.
        val newest = heard.first()
        // Jump to the top whenever a new entry arrives.
        LaunchedEffect(newest.tMs, newest.src) {
            // scrollToItem jumps without animation.
            listState.scrollToItem(0)
        }
        // The reset scroll runs in this separate scope because the scroll itself changes
        // firstVisibleItemIndex. Inside collectLatest that change would cancel the block and with
        // it the scroll.
        val scope = rememberCoroutineScope()
        // Return to the newest entry after the list has been left scrolled for resetMs.
        LaunchedEffect(listState) {
            // collectLatest cancels a pending delay whenever the index changes, so every scroll
            // restarts the timer. Coming back to index 0 cancels it outright. For example, left at
            // index 3 with resetMs 10000, the list animates back to the top after 10 s without
            // movement.
            snapshotFlow { listState.firstVisibleItemIndex }.collectLatest { index ->
                if (index > 0) {
                    delay(resetMs)
                    scope.launch { listState.animateScrollToItem(0) }
                }
            }
        }
        // Only the first limit entries are shown, e.g. 35 entries with limit 20 show the first 20.
        val shown = if (heard.size > limit) heard.take(limit) else heard
        // Compact lists pack rows 2 dp apart, and full lists 8 dp.
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(if (compact) 2.dp else 8.dp)
        ) {
            // LazyColumn requires every key in the list to be distinct. The key is built from
            // start time and source, e.g. tMs 1000, src 2 gives "1000:2".
            items(shown, key = { "${it.tMs}:${it.src}" }) { e ->
                HeardRow(e, compact, state, dmrId, format, onSrcClick, onTgClick, currentTg)
            }
        }
    }
}

/* ---------- collapsible section ----------
 * The header shows the title and, while closed, a short value. */
@Composable
fun Fold(title: String, value: String = "", content: @Composable () -> Unit) {
    // rememberSaveable keeps the open flag across configuration changes. Keying it by title makes
    // a section with a new title start closed again.
    var open by rememberSaveable(title) { mutableStateOf(false) }
    // The border turns to the signal colour while the section is open.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, if (open) AdnColors.Signal.copy(alpha = 0.5f) else AdnColors.Line, RoundedCornerShape(14.dp))
    ) {
        // The whole header row is the tap target that flips open.
        Row(
            Modifier
                .fillMaxWidth()
                .background(AdnColors.Surface)
                .clickable { open = !open }
                .padding(horizontal = 14.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width not used by the value and the arrow.
            Text(title.uppercase(Locale.ROOT), Modifier.weight(1f),
                 style = AdnType.label.copy(color = if (open) AdnColors.Signal else AdnColors.Ink))
            // The value is capped at 180 dp and ellipsized, so a long value cannot push the arrow
            // off the row.
            if (!open && value.isNotEmpty()) {
                Text(value, Modifier.padding(start = 8.dp).widthIn(max = 180.dp),
                     overflow = TextOverflow.Ellipsis, maxLines = 1,
                     style = AdnType.small.copy(color = AdnColors.Mute))
            }
            Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null,
                 Modifier.padding(start = 6.dp), tint = AdnColors.Mute)
        }
        // AnimatedVisibility removes content from composition once the exit animation ends, so
        // closed sections compose nothing.
        AnimatedVisibility(open) {
            Column(Modifier.fillMaxWidth().padding(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 14.dp)) {
                content()
            }
        }
    }
}

/* ---------- one heard entry ----------
 * line 1 — name (with a dot while live)
 * line 2 — detail · time · duration
 * right  — TG chip (clickable) or TG / private label */
@Composable
internal fun HeardRow(
    heard: AppState.Heard,
    compact: Boolean,
    state: RadioState?,
    dmrId: Int,
    format: SimpleDateFormat,
    onSrcClick: (Int) -> Unit,
    onTgClick: ((Int) -> Unit)? = null,
    currentTg: Int = 0
) {
    // Rows can only be live in compact mode with a state given. rxLive also needs the entry's
    // source to equal the current receive source, while txLive only needs the entry to be a
    // transmit and the radio to be transmitting.
    val tx = heard.tx
    val txLive = compact && tx && state != null && state.tx
    val rxLive = compact && !tx && state != null && state.rx && state.rxSrc == heard.src
    val live = txLive || rxLive
    // Running time while live, else the finished duration (rounded), or -1 if unknown.
    val seconds = when {
        // state is never null when txLive or rxLive is true, so the elvis only satisfies the type.
        txLive -> state?.txSeconds ?: 0L
        rxLive -> state?.rxSeconds ?: 0L
        // The +500 rounds to the nearest second, e.g. tMs 1000 and endMs 4600 give (3600+500)/1000
        // = 4 s. An end at or before the start gives -1, so no duration is shown.
        heard.endMs > heard.tMs -> (heard.endMs - heard.tMs + 500) / 1000
        else -> -1L
    }
    // The three strings are read by position for the glyph box, the bold name and the detail line.
    val (glyph, name, detail) = Who.parts(heard.src, heard.alias)
    // Live states take full colours. A finished transmit takes a slightly faded transmit colour,
    // and everything else uses ink.
    val accent = when {
        txLive -> AdnColors.Tx
        rxLive -> AdnColors.Rx
        tx -> AdnColors.Tx.copy(alpha = 0.85f)
        else -> AdnColors.Ink
    }
    // Only live rows get the tinted fill and the extra 4 dp vertical padding. Tapping anywhere on
    // the row passes the source to onSrcClick.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (live) accent.copy(alpha = 0.12f) else Color.Transparent)
            .clickable { onSrcClick(heard.src) }
            .padding(horizontal = 6.dp, vertical = if (live) 4.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 30×24 dp box keeps names aligned whether or not a glyph is present.
        Box(Modifier.size(30.dp, 24.dp), contentAlignment = Alignment.CenterStart) {
            if (glyph.isNotEmpty()) {
                // glyph[0] is only read after the emptiness check. A glyph starting with a letter
                // is drawn at 11 sp, and any other at 18 sp.
                Text(glyph, style = AdnType.body.copy(
                    color = AdnColors.Mute,
                    fontSize = if (glyph[0].isLetter()) 11.sp else 18.sp
                ))
            }
        }
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // fill = false lets the name shrink and ellipsize without stretching, so the live
                // dot sits right after the name.
                Text(
                    name, Modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = AdnType.body.copy(color = accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
                if (live) {
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(accent)
                    )
                }
            }
            // listOfNotNull drops an empty detail and an unknown duration. For example, detail ""
            // at 14:05 with 65 s gives "14:05 · 01:05".
            Text(
                listOfNotNull(
                    detail.ifEmpty { null },
                    format.format(Date(heard.tMs)),
                    if (seconds >= 0L) clock(seconds) else null
                ).joinToString(" · "),
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AdnType.small
            )
        }
        // A clickable chip appears only when a callback is given, the entry is not private and its
        // TG is positive. With the default currentTg of 0, no chip is ever selected, since tg must
        // be above 0.
        if (onTgClick != null && !heard.priv && heard.tg > 0) {
            val selected = heard.tg == currentTg
            Box(
                Modifier
                    .padding(start = 8.dp)
                    .clip(CircleShape)
                    .background(if (selected) AdnColors.Ink.copy(alpha = 0.1f) else Color.Transparent)
                    .border(1.dp, if (selected) AdnColors.Ink else AdnColors.Line, CircleShape)
                    .clickable { onTgClick(heard.tg) }
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                Text("TG ${heard.tg}", style = AdnType.small.copy(
                    color = if (selected) AdnColors.Ink else AdnColors.Mute,
                    fontWeight = FontWeight.Medium
                ))
            }
        } else {
            // Otherwise a plain label shows the private text, "TG n", or an empty string when tg
            // is 0 or less.
            Text(
                if (heard.priv) stringResource(R.string.heard_private)
                else if (heard.tg > 0) "TG ${heard.tg}" else "",
                Modifier.padding(start = 8.dp),
                style = AdnType.small.copy(color = if (heard.priv) AdnColors.Signal else AdnColors.Mute)
            )
        }
    }
}

/* ---------- mute toggle ---------- */
@Composable
fun MuteButton(rs: RadioState, compact: Boolean = false) {
    // The muted look also covers a phone call, but the label follows rs.muted alone. During a call
    // with the radio unmuted, the icon looks muted while the label still offers to mute.
    val muted = rs.muted || rs.phoneCall
    val label = stringResource(if (rs.muted) R.string.unmute else R.string.mute)
    // The compact form shows just the icon, with a 4 dp tap margin and no text.
    if (compact) {
        Box(
            Modifier
                .clickable { Radio.toggleMute() }
                .padding(4.dp)
        ) {
            SpeakerIcon(if (muted) AdnColors.Signal else AdnColors.Mute, muted)
        }
    } else {
        // Both forms call Radio.toggleMute directly, so no callback is passed in.
        TextButton(onClick = { Radio.toggleMute() }) {
            SpeakerIcon(if (muted) AdnColors.Signal else AdnColors.Mute, muted)
            Text(label, Modifier.padding(start = 8.dp), style = AdnType.label.copy(color = if (muted) AdnColors.Signal else AdnColors.Ink))
        }
    }
}

/* ---------- push-to-talk button ----------
 * Shows the time on air and the time left while transmitting; a fuse runs
 * around the rim whenever TX or RX starts. */
@Composable
@JvmName("PttButton_uFdPcIQ")
fun PttButton(rs: RadioState, size: Dp, onDown: () -> Unit, onUp: () -> Unit) {
    // pressed is set only by the pointer handler below and only changes the ring colour.
    var pressed by remember { mutableStateOf(false) }
    // Time left never goes below zero, e.g. tot 180 and tx 170 give 10. With warnSeconds 15 that
    // turns on the warning; a warnSeconds or totSeconds of 0 turns the warning off.
    val left = (rs.totSeconds - rs.txSeconds).coerceAtLeast(0L)
    // warn requires transmitting, an active time-out and a positive warning window, as worked
    // above.
    val warn = rs.tx && rs.totSeconds > 0L && rs.warnSeconds > 0 && left <= rs.warnSeconds
    // One infinite transition drives both the fast warning blink and the slower fuse pulse.
    val pulse = rememberInfiniteTransition(label = "tot")
    val blink by pulse.animateFloat(
        initialValue = 0.35f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(450), RepeatMode.Reverse), label = "ba"
    )
    // While transmitting the ring stays neutral because the progress arc carries the state.
    // Otherwise a press beats receive.
    val ring by animateColorAsState(
        if (!rs.tx) {
            when {
                pressed -> AdnColors.Signal
                rs.rx -> AdnColors.Rx.copy(alpha = 0.5f)
                else -> AdnColors.Line
            }
        } else AdnColors.Line,
        label = "r"
    )
    // 0 = idle, 1 = transmitting, 2 = receiving
    val fuseMode = when {
        rs.tx -> 1
        rs.rx -> 2
        else -> 0
    }
    // lastFuse keeps the mode of the last burn so the fade-out after returning to idle keeps that
    // burn's colour and start point.
    var lastFuse by remember { mutableStateOf(1) }
    val fuse = remember { Animatable(0f) }
    val fuseAlpha = remember { Animatable(0f) }
    // A new fuseMode cancels the running effect and starts this one. Going straight from transmit
    // to receive therefore restarts the burn.
    LaunchedEffect(fuseMode) {
        // Going idle only fades the alpha, while fuse keeps its value until the next start.
        if (fuseMode == 0) {
            fuseAlpha.animateTo(0f, tween(250))
        } else {
            lastFuse = fuseMode
            // Alpha is snapped to 1 and progress to 0 before animating, so every start burns from
            // an empty rim over 600 ms.
            fuseAlpha.snapTo(1f)
            fuse.snapTo(0f)
            fuse.animateTo(1f, tween(600, easing = LinearEasing))
        }
    }
    val fuseBlink by pulse.animateFloat(
        initialValue = 0.65f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1100), RepeatMode.Reverse), label = "fb"
    )
    // A phone call is checked first, then a lost connection. The idle hint depends on latch mode.
    val hint = when {
        rs.phoneCall -> stringResource(R.string.ptt_in_call)
        !rs.connected -> stringResource(R.string.ptt_no_conn)
        rs.tx -> stringResource(R.string.ptt_on_air)
        rs.rx -> stringResource(R.string.ptt_busy)
        else -> stringResource(if (AppState.pttLatch) R.string.ptt_tap else R.string.ptt_hold)
    }
    // The latch flag is read from AppState, not from rs.
    val latch = AppState.pttLatch
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        if (latch) {
            // Dashed outer ring marks latching mode.
            Canvas(Modifier.matchParentSize()) { drawDashedRing(this) }
        }
        // In latch mode the button shrinks by 10 dp to leave room for the dashed ring drawn in the
        // outer box.
        Box(
            Modifier
                .size(if (latch) size - 10.dp else size)
                .clip(CircleShape)
                .background(Brush.radialGradient(listOf(Color(if (rs.tx) 0xFF3A1E1C else 0xFF2A3644), AdnColors.Surface)))
                .border(3.dp, ring, CircleShape)
                .pointerInput(Unit) {
                    // tryAwaitRelease returns on release and on a cancelled gesture, and finally
                    // covers the button leaving the screen, so every onDown is always followed by
                    // exactly one onUp.
                    detectTapGestures(onPress = {
                        pressed = true
                        onDown()
                        try {
                            tryAwaitRelease()
                        } finally {
                            pressed = false
                            onUp()
                        }
                    })
                },
            contentAlignment = Alignment.Center
        ) {
            // The totSeconds check also keeps the division below away from zero.
            if (rs.tx && rs.totSeconds > 0L) {
                // For example, 90 s on air with a 180 s time-out gives 0.5, a 180° arc clockwise
                // from the top.
                val progress = (rs.txSeconds.toFloat() / rs.totSeconds).coerceIn(0f, 1f)
                val arcColor = if (warn) AdnColors.Signal.copy(alpha = blink) else AdnColors.Tx
                // Time-out timer progress arc.
                Canvas(Modifier.matchParentSize()) {
                    // The stroke is 4.5% of the button, inset by 6 dp plus half the stroke so the
                    // arc stays inside the 3 dp border.
                    val w = this.size.minDimension * 0.045f
                    val inset = 6.dp.toPx() + w / 2
                    drawArc(arcColor, -90f, 360f * progress, false,
                        topLeft = Offset(inset, inset),
                        size = Size(this.size.width - 2 * inset, this.size.height - 2 * inset),
                        style = Stroke(width = w, cap = StrokeCap.Round))
                }
            }
            // The fuse is drawn while it is visible and has started.
            if (fuseAlpha.value > 0f && fuse.value > 0f) {
                // lastFuse picks one colour for a transmit burn and another for a receive burn.
                val fuseColor = Color(if (lastFuse == 1) 0xFFFFF04D else 0xFF6BFFFF)
                // Once the burn completes, the pulse multiplies the alpha so the full ring
                // breathes between 0.65 and 1.
                val alpha = fuseAlpha.value * (if (fuse.value >= 1f) fuseBlink else 1f)
                // Two arcs burn from the start point in both directions, with sparks at the tips.
                Canvas(Modifier.matchParentSize()) {
                    val w = 3.dp.toPx()
                    val topLeft = Offset(w / 2, w / 2)
                    val arcSize = Size(this.size.width - w, this.size.height - w)
                    // Each direction sweeps up to 180°, so the two arcs meet opposite the start
                    // and close the ring.
                    val sweep = fuse.value * 180f
                    // In Compose angles 90° is the bottom and 270° the top, so transmit burns from
                    // the bottom and receive from the top.
                    val start = if (lastFuse == 2) 270f else 90f
                    for (dir in intArrayOf(1, -1)) {
                        // A wide faint stroke inset by w gives a glow under the sharp 3 dp stroke
                        // drawn next.
                        drawArc(fuseColor.copy(alpha = 0.3f * alpha), start, dir * sweep, false,
                            topLeft = Offset(w, w),
                            size = Size(this.size.width - 2 * w, this.size.height - 2 * w),
                            style = Stroke(width = w * 2.4f, cap = StrokeCap.Round))
                        drawArc(fuseColor.copy(alpha = alpha), start, dir * sweep, false,
                            topLeft = topLeft, size = arcSize,
                            style = Stroke(width = w, cap = StrokeCap.Round))
                    }
                    // Sparks are drawn only while burning.
                    if (fuse.value < 1f) {
                        val radius = arcSize.width / 2
                        val cx = this.size.width / 2
                        val cy = this.size.height / 2
                        for (dir in intArrayOf(1, -1)) {
                            // The tip angle is start plus or minus the sweep. cos and sin with y
                            // pointing down follow drawArc's clockwise angles. For example, start
                            // 90 with sweep 90 puts the tips at 180° and 0°, the left and right
                            // edges.
                            val angle = Math.toRadians((dir * sweep + start).toDouble())
                            val center = Offset(cos(angle).toFloat() * radius + cx, sin(angle).toFloat() * radius + cy)
                            drawCircle(Color.White.copy(alpha = 0.35f * alpha), radius = 1.8f * w, center = center)
                            drawCircle(Color.White.copy(alpha = alpha), radius = w * 0.8f, center = center)
                        }
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (rs.tx) {
                    // The digits scale with the button, e.g. 200 dp gives 34 sp.
                    Text(clock(rs.txSeconds), style = AdnType.huge.copy(color = AdnColors.Ink, fontSize = (0.17f * size.value).sp))
                    if (rs.totSeconds > 0L) {
                        Text(
                            stringResource(R.string.tot_left, clock(left)),
                            style = AdnType.label.copy(color = if (warn) AdnColors.Signal else AdnColors.Mute, fontSize = 11.sp)
                        )
                    }
                    // In latch mode a further tap ends the transmission, so this line tells the
                    // user.
                    if (AppState.pttLatch) {
                        Text(stringResource(R.string.ptt_tap_stop), textAlign = TextAlign.Center,
                            style = AdnType.label.copy(fontSize = 10.sp))
                    }
                } else {
                    Text("PTT", style = AdnType.huge.copy(color = AdnColors.Ink, fontSize = (0.16f * size.value).sp, letterSpacing = 4.sp))
                    Text(hint, textAlign = TextAlign.Center, style = AdnType.label.copy(fontSize = 10.sp))
                }
            }
        }
    }
}

/* ---------- level meter ---------- */
@Composable
fun VuBar(level: Float, modifier: Modifier = Modifier) {
    // Out-of-range levels are clamped, so 1.4 draws a full bar and a negative level draws none.
    val v = level.coerceIn(0f, 1f)
    Canvas(modifier.height(6.dp)) {
        // A corner radius of half the height makes the ends fully round.
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(AdnColors.Surface2, cornerRadius = radius)
        // A zero level skips the fill.
        if (v > 0f) {
            // The gradient spans the full width rather than the filled part, so low levels only
            // ever show green and the red appears near full scale.
            val brush = Brush.horizontalGradient(
                0f to Color(0xFF22DD55),
                0.6f to Color(0xFFFFD400),
                1f to Color(0xFFFF2A2A),
                startX = 0f,
                endX = size.width
            )
            drawRoundRect(brush, size = Size(size.width * v, size.height), cornerRadius = radius)
        }
    }
}

/* ---------- D-pad / keypad focus navigation ----------
 * Up/down move focus; centre/enter runs onEnter, or moves down if there is none.
 * Moving down runs onDown instead when it is given. */
@Composable
fun Modifier.keypadNav(onEnter: (() -> Unit)? = null, onDown: (() -> Unit)? = null): Modifier {
    val focus = LocalFocusManager.current
    // onPreviewKeyEvent sees keys before the focused child does.
    return onPreviewKeyEvent { e ->
        val direction = when (e.key) {
            Key.DirectionDown -> FocusDirection.Down
            Key.DirectionUp -> FocusDirection.Up
            // With onEnter given, direction is null and the enter branch below runs. Without it,
            // centre acts like Down, and so it also runs onDown when that is given.
            Key.DirectionCenter, Key.Enter -> if (onEnter == null) FocusDirection.Down else null
            else -> return@onPreviewKeyEvent false
        }
        // Actions fire only on key-down. The matching key-up still returns true below, so neither
        // event reaches the child.
        if (e.type == KeyEventType.KeyDown) {
            if (direction == FocusDirection.Down && onDown != null) {
                onDown()
            } else if (direction != null) {
                focus.moveFocus(direction)
            } else {
                onEnter?.invoke()
            }
        }
        // Only the handled keys are consumed; every other key returned false above.
        true
    }
}

/* ---------- speaker glyph ----------
 * Unmuted: speaker + two sound waves. Muted: speaker + cross. */
@Composable
fun SpeakerIcon(tint: Color, muted: Boolean, size: Dp = 22.dp) {
    Canvas(Modifier.size(size)) {
        val d = this.size.minDimension
        val sw = d * 0.09f
        // The speaker is a closed six-point polygon: a box from 10% to 28% of the width widening
        // into a cone that reaches from 18% to 82% of the height.
        val body = Path().apply {
            moveTo(d * 0.10f, d * 0.38f); lineTo(d * 0.28f, d * 0.38f); lineTo(d * 0.50f, d * 0.18f)
            lineTo(d * 0.50f, d * 0.82f); lineTo(d * 0.28f, d * 0.62f); lineTo(d * 0.10f, d * 0.62f); close()
        }
        drawPath(body, color = tint)
        // The cross is two crossing strokes to the right of the cone.
        if (muted) {
            drawLine(tint, Offset(d * 0.62f, d * 0.36f), Offset(d * 0.9f, d * 0.64f), strokeWidth = sw)
            drawLine(tint, Offset(d * 0.9f, d * 0.36f), Offset(d * 0.62f, d * 0.64f), strokeWidth = sw)
        } else {
            // The two concentric arcs open to the right, with the outer one slightly wider.
            drawArc(tint, -45f, 90f, false,
                topLeft = Offset(d * 0.4f, d * 0.3f), size = Size(d * 0.4f, d * 0.4f),
                style = Stroke(width = sw, cap = StrokeCap.Round))
            drawArc(tint, -50f, 100f, false,
                topLeft = Offset(d * 0.3f, d * 0.14f), size = Size(d * 0.72f, d * 0.72f),
                style = Stroke(width = sw, cap = StrokeCap.Round))
        }
    }
}

/* ---------- Java callers' forms (compiled names and merged lambdas) ---------- */
/** Panel with the accent as a boxed raw colour, as TerminalScreen passes it. */
@Composable
@JvmName("Panel_BAq54LU")
@Suppress("UNCHECKED_CAST")
fun panelJava(modifier: Modifier = Modifier, accent: k1.t_2? = null, content: Any) =
    Panel(modifier, accent?.let { Color(it.a.toULong()) }, content as @Composable () -> Unit)

/** The latch ring of PttButton: a dashed circle. */
fun drawDashedRing(scope: DrawScope): Any = with(scope) {
    // Subtracting half the stroke keeps the ring inside the drawing bounds.
    val w = 1.5.dp.toPx()
    val r = size.minDimension / 2 - w / 2
    val color = AdnColors.Mute.copy(alpha = 0.9f)
    // The circumference is split into 48 segments, each 55% dash and 45% gap. For example, r 100
    // px gives about 628.3 px, so segments of 13.09 px with 7.2 px dashes.
    val seg = (r * (2 * Math.PI)).toFloat() / 48
    drawCircle(
        color, radius = r,
        style = Stroke(
            width = w, cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(seg * 0.55f, seg * 0.45f), 0f)
        )
    )
}

/**
 * The state starts closed, as Fold's does.
 */
fun foldExpandedState(): Any = mutableStateOf(false)
/**
 * Calls Radio.toggleMute and returns its result, as MuteButton's handlers do.
 */
fun toggleMuteOnClick(): Any = Radio.toggleMute()
fun toggleMuteOnPress(): Any = Radio.toggleMute()
fun ignoreIndex(i: Int?): Any? = null
/**
 * Builds the same "tMs:src" key that HeardList gives each item.
 */
fun heardKey(h: AppState.Heard): Any = "${h.tMs}:${h.src}"
/**
 * Passes the entry's source to the callback, as a row tap does.
 */
fun onSrcClick(on: (Int) -> Unit, h: AppState.Heard): Any = on(h.src)
/**
 * Passes the entry's talkgroup to the callback, as the TG chip does.
 */
fun onTgClick(on: (Int) -> Unit, h: AppState.Heard): Any = on(h.tg)
/**
 * Reads the index that HeardList's reset timer watches.
 */
fun heardSnapshot(listState: LazyListState): Any = listState.firstVisibleItemIndex
/**
 * Flips the flag in place, as a Fold header tap does, and returns Unit.
 */
fun flipFoldState(open: MutableState<Boolean>): Any { open.value = !open.value; return Unit }
