// Named apart from the compiled ComposableSingletons$TalkgroupsKt, whose Java form is kept; the facade keeps its name.
@file:JvmName("TalkgroupsKt")

package systems.elrinor.poc.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import systems.elrinor.poc.R
import systems.elrinor.poc.RadioState

@Composable
fun TalkgroupsScreen(rs: RadioState, ui: Ui, onOther: () -> Unit, onClose: () -> Unit, onRemove: (Int) -> Unit) {
    BackHandler(onBack = onClose)
    // askRemove holds the talkgroup waiting for removal confirmation, and 0 means no dialog is
    // shown. A delete button stores the talkgroup number, which opens the dialog below. OK, Cancel
    // and dismiss all set it back to 0.
    var askRemove = remember { mutableStateOf(0) }

    // The outer Box keeps the column at the top center. widthIn caps it at 560 dp on wide screens,
    // and fillMaxWidth fills narrower phones.
    Box(Modifier.fillMaxSize().background(AdnColors.bg), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.widthIn(max = 560.dp).fillMaxWidth().fillMaxHeight().padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Talkgroups", style = AdnType.title.copy(fontSize = 20.sp), modifier = Modifier.weight(1f).padding(start = 4.dp))
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            Text(stringResource(R.string.tg_screen_hint_scan), style = AdnType.body.copy(color = AdnColors.mute, fontSize = 13.sp), modifier = Modifier.padding(horizontal = 4.dp))

            // The whole scanner row is clickable and goes through onScannerToggle, so a tap
            // anywhere on it does the same as the Switch. The background tint and border colour
            // both follow ui.scannerOn.
            Row(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (ui.scannerOn) AdnColors.signal.copy(alpha = 0.16f) else AdnColors.surface)
                    .border(1.dp, if (ui.scannerOn) AdnColors.signal else AdnColors.line, RoundedCornerShape(12.dp))
                    .clickable { onScannerToggle(ui) }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(if (ui.scannerOn) R.string.scanner_state_on else R.string.scanner_state_off), style = AdnType.body.copy(color = if (ui.scannerOn) AdnColors.signal else AdnColors.ink, fontWeight = FontWeight.SemiBold))
                    // The subtitle is formatted with ui.scan.size, the number of talkgroups ticked
                    // SCAN in the list below.
                    Text(stringResource(R.string.scanner_state_sub, ui.scan.size), style = AdnType.small)
                }
                // The Switch's change goes through onScannerCheckedChange, which ends in the same
                // onScannerToggle call as the row's click.
                Switch(
                    checked = ui.scannerOn,
                    onCheckedChange = { onScannerCheckedChange(ui, it) },
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = AdnColors.signal,
                        checkedThumbColor = AdnColors.bg,
                        uncheckedTrackColor = AdnColors.surface2,
                        uncheckedThumbColor = AdnColors.mute,
                        uncheckedBorderColor = AdnColors.line
                    )
                )
            }

            // One colour drives three things: the row background at 12% alpha, the 2 dp border and
            // the plus icon's tint.
            val otherColor = Color(0xFF3D7BFF)
            Row(
                Modifier.fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(otherColor.copy(alpha = 0.12f))
                    .border(2.dp, otherColor, RoundedCornerShape(12.dp))
                    .clickable { runCallback(onOther) }
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 8.dp), tint = otherColor)
                Text(stringResource(R.string.other_tg), style = AdnType.body.copy(color = Color(0xFF8FB4FF), fontWeight = FontWeight.SemiBold))
            }

            // This list state is shared by the LazyColumn, the scroll nudge below and the check
            // that hides the hint early.
            val list = rememberLazyListState()
            var hint by remember { mutableStateOf(false) }
            // Briefly nudge the list so it is clear that it can be scrolled.
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so it runs once when the screen enters composition.
                // Waiting 350 ms lets the list lay out before canScrollForward is read. If every
                // row already fits, there is no nudge. Otherwise the list scrolls 140 px down over
                // 380 ms, back over 420 ms, and the arrow stays 2600 ms more, about 3.75 s in all.
                delay(350)
                if (!list.canScrollForward) return@LaunchedEffect
                hint = true
                list.animateScrollBy(140f, tween(380))
                list.animateScrollBy(-140f, tween(420))
                delay(2600)
                hint = false
            }
            // This runs during composition and hides the arrow as soon as the list can no longer
            // scroll forward. For example, the user scrolls to the end before the 2600 ms wait
            // finishes.
            if (hint && !list.canScrollForward) hint = false

            // dy runs from 0 to 1 and back, 550 ms each way, forever. The arrow's bottom padding
            // is dy * 6 + 4 dp, so it bounces between 4 dp and 10 dp.
            val dy by rememberInfiniteTransition(label = "sh").animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(550), RepeatMode.Reverse),
                label = "dy"
            )

            // weight(1f) gives the list only the height left under the header rows. The hint
            // overlay therefore sits at the bottom of the list area, not the screen.
            Box(Modifier.weight(1f)) {
                LazyColumn(Modifier.fillMaxSize(), state = list, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The rows are built into this LazyListScope. askRemove is passed in so each
                    // row's delete button can open the dialog.
                    buildFavoritesList(ui, rs, onClose, askRemove, this)
                }

                // Bouncing arrow over a fade at the bottom while the scroll hint runs.
                androidx.compose.animation.AnimatedVisibility(
                    visible = hint,
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The gradient runs from transparent to the screen background over at least 56
                    // dp. It fades out the rows behind the arrow.
                    Box(
                        Modifier.fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, AdnColors.bg))),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.padding(bottom = (dy * 6 + 4).dp).size(32.dp),
                            tint = AdnColors.ink
                        )
                    }
                }
            }
        }

        // The dialog shows only while askRemove is positive. t is read once, so the title, the
        // name and the OK action all use the same number.
        if (askRemove.value > 0) {
            val t = askRemove.value
            // Dismissing by tapping outside or pressing back only resets askRemove to 0, and
            // nothing is removed.
            AlertDialog(
                onDismissRequest = { resetAskRemove(askRemove) },
                confirmButton = {
                    Button(onClick = { `TalkgroupsKt$TalkgroupsScreen$1$3`.createRemoveAction(onRemove, t, askRemove) }) { Text("OK") }
                },
                dismissButton = {
                    Button(onClick = { `TalkgroupsKt$TalkgroupsScreen$1$4`.createClearAction(askRemove) }) { Text("Cancel") }
                },
                title = { Text(stringResource(R.string.fav_remove, t), style = AdnType.title.copy(fontSize = 18.sp)) },
                text = {
                    if (ui.tgName(t).isNotEmpty()) {
                        // The number already appears in the title through fav_remove. The name is
                        // added as body text only when tgName returns a non-empty string.
                        Text(ui.tgName(t), style = AdnType.body)
                    }
                },
                containerColor = AdnColors.surface
            )
        }
    }
}

/** The favourites list's item key: the talkgroup number. */
fun favoriteKey(tg: Int): Any = tg

// The screen's lambdas under their compiled names (the Java thunks beside this file call them).
fun onScannerToggle(ui: Ui): Any = ui.onToggleScanner().let { Unit }
/**
 * checked is not used. The Switch's change is handled as a toggle, the same as a tap on the row.
 */
fun onScannerCheckedChange(ui: Ui, checked: Boolean): Any = onScannerToggle(ui)
/**
 * Runs the caller's onOther and returns Unit typed as Any, like the other lambdas here.
 */
fun runCallback(onOther: () -> Unit): Any = onOther().let { Unit }
/**
 * Setting the state to 0 makes the next recomposition drop the remove dialog.
 */
fun resetAskRemove(askRemove: MutableState<Int>): Any { askRemove.value = 0; return Unit }

/** The favourites list: one row per talkgroup in ui.favorites. */
fun buildFavoritesList(ui: Ui, rs: RadioState, onClose: () -> Unit, askRemove: MutableState<Int>, scope: LazyListScope): Any = with(scope) {
    // Each row is keyed by its talkgroup number. LazyColumn rejects duplicate keys, so each number
    // may appear only once in ui.favorites.
    items(ui.favorites, key = ::favoriteKey) { tg ->
        val active = tg == ui.tg
        // rx is true only while the radio is receiving on this talkgroup. It can be true at the
        // same time as active.
        val rx = rs.rx && rs.rxTg == tg
        // The border is 1 dp in the line colour for a plain row and 2 dp otherwise. Its colour
        // prefers rx over active. For example, an active row that is also receiving gets a 2 dp
        // border in the rx colour.
        Row(
            Modifier.fillMaxWidth()
                .heightIn(min = 60.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (active) AdnColors.surface2 else AdnColors.surface)
                .border(if (!active && !rx) 1.dp else 2.dp, if (rx) AdnColors.rx else if (active) AdnColors.ink else AdnColors.line, RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this left column selects the talkgroup. The delete and SCAN areas sit outside
            // its clickable, so tapping them does not select or close.
            Column(
                Modifier.weight(1f)
                    .clickable {
                        // onSelectTg runs before onClose, so the selection is made before the
                        // screen is left.
                        ui.onSelectTg(tg)
                        onClose()
                    }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("$tg", style = AdnType.huge.copy(color = if (rx) AdnColors.rx else AdnColors.ink, fontSize = 26.sp, lineHeight = 28.sp))
                    // When a row is both receiving and active, the RX badge wins and TX is not
                    // shown.
                    if (rx) {
                        Badge("RX", AdnColors.rx)
                    } else if (active) {
                        Badge("TX", AdnColors.tx)
                    }
                }
                val name = ui.tgName(tg)
                if (name.isNotEmpty()) {
                    Text(name, style = AdnType.small, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // The delete button only records the talkgroup in askRemove. onRemove is not called
            // until the dialog's OK.
            IconButton(onClick = { askRemove.value = tg }) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.fav_remove, tg), tint = AdnColors.mute)
            }
            // The SCAN area has its own clickable. fillMaxHeight with a 60 dp minimum makes the
            // tap target as tall as the row.
            Row(
                Modifier.fillMaxHeight()
                    .heightIn(min = 60.dp)
                    .clickable { ui.onToggleScanTg(tg) }
                    .padding(end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticked means the talkgroup is in ui.scan. The Checkbox's own change and the
                // area's click both call onToggleScanTg with the same number.
                Checkbox(
                    checked = tg in ui.scan,
                    onCheckedChange = { ui.onToggleScanTg(tg) },
                    colors = CheckboxDefaults.colors(checkedColor = AdnColors.signal, checkmarkColor = AdnColors.bg, uncheckedColor = AdnColors.mute)
                )
                // The label colour follows the same membership test as the Checkbox, so both show
                // the signal colour together.
                Text("SCAN", style = AdnType.small.copy(color = if (tg in ui.scan) AdnColors.signal else AdnColors.mute))
            }
        }
    }
}

/** The remove dialog's OK button. */
internal object `TalkgroupsKt$TalkgroupsScreen$1$3` {
    /**
     * onRemove gets the number captured when the dialog opened. After that, askRemove is reset to
     * 0, which closes the dialog.
     */
    @JvmStatic fun createRemoveAction(onRemove: (Int) -> Unit, t: Int, askRemove: MutableState<Int>): Any {
        onRemove(t)
        return resetAskRemove(askRemove)
    }
}

/** The remove dialog's Cancel button. */
internal object `TalkgroupsKt$TalkgroupsScreen$1$4` {
    /**
     * Cancel only resets askRemove to 0, which closes the dialog and leaves the favourites
     * unchanged.
     */
    @JvmStatic fun createClearAction(askRemove: MutableState<Int>): Any = resetAskRemove(askRemove)
}
