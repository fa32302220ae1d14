/*
 * Draws the on-air panel from an AirUi, which supplies the rows, slots, hunted, current and
 * scanned TGs and every callback, so these composables keep no state of their own. The screen
 * stacks a header, a hunt row while a TG is hunted, and then a grid of fixed slots or a scrolling
 * list of TG rows. Each row shows its name, its callsign or the hunt badge, and an activity strip
 * of recent cells. The hunt chip and the air button use the same colour order: signal for the
 * hunt, receive for on air, mute otherwise.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.AirTg
import systems.elrinor.poc.R

// The panel's fixed slots are the compiled ComposableSingletons$AirKt lambdas, handed to the buttons as they are.
private val S = `ComposableSingletons$AirKt`.INSTANCE

/* ---------- hunt panel: active TGs as a list (terminal) or a grid of stable slots (POC) ---------- */
@Composable
fun AirScreen(ui: AirUi) {
    Column(Modifier.fillMaxSize().background(AdnColors.Bg).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            o0.m1_2.c(0, null, null, null, currentComposer, { ui.onClose() }, S.`getLambda$_1395812103$app_fullWeb`(), true)
            // The title takes the receive colour while ui.fresh is true and is muted otherwise.
            Text("📡 ${ui.talking}", Modifier.weight(1f), style = AdnType.title.copy(color = if (ui.fresh) AdnColors.Rx else AdnColors.Mute))
            TextButton(onClick = { invokeOnCountry(ui) }) { Text(ui.country, style = AdnType.body.copy(color = AdnColors.Ink)) }
        }
        // A huntTg of 0 or below means nothing is hunted, so the hunt row is left out.
        if (ui.huntTg > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The chip's tap calls onRelease, while the button beside it calls onEnd.
                HuntChip({ ui.onRelease() })
                o0.m1_2.f({ ui.onEnd() }, null, true, null, null, null, S.`getLambda$410393523$app_fullWeb`(), currentComposer, 0, 4)
            }
        }
        // slots is copied to a local so the null check smart-casts it; a non-null array picks the
        // grid, whose cells find their TG in a map keyed by number, and null picks the list,
        // weighted to fill the remaining height.
        val slots = ui.slots
        if (slots != null) AirGrid(ui, slots, ui.rows.associateBy { it.tg }) else AirList(ui, Modifier.weight(1f))
    }
}

fun invokeOnCountry(ui: AirUi): Any {
    ui.onCountry.invoke()
    return Unit
}

@Composable
fun AirList(ui: AirUi, modifier: Modifier) {
    val rows = ui.rows
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Items are keyed by TG number through airKey, so a row keeps its state when the list
        // reorders; lazy lists reject duplicate keys, so rows must not repeat a TG.
        @Suppress("UNCHECKED_CAST")
        items(rows.size, `AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$2`({ airKey(it as AirTg) }, rows) as (Int) -> Any,
            `AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$3`(`AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1`.INSTANCE, rows)
                as (Int) -> Any?) { AirRow(ui, rows[it]) }
    }
}

fun airKey(tg: AirTg): Any = tg.tg

@Composable
private fun AirRow(ui: AirUi, tg: AirTg) {
    val hunted = tg.tg == ui.huntTg
    val shape = RoundedCornerShape(10.dp)
    // A non-empty name from ui.tgName wins; an empty one falls back to the row's own name.
    val name = (ui.tgName.invoke(tg.tg) as String).ifEmpty { tg.name }
    // A hunted TG always gets the 2dp signal border, even off air; an on-air TG gets a 2dp receive
    // border over a 16% receive tint; any other row gets a 1dp line border.
    Row(
        Modifier.fillMaxWidth().clip(shape)
            .background(if (tg.on) AdnColors.Rx.copy(alpha = 0.16f) else AdnColors.Surface)
            .border(if (tg.on || hunted) 2.dp else 1.dp, if (hunted) AdnColors.Signal else if (tg.on) AdnColors.Rx else AdnColors.Line, shape)
            .clickable(onClick = `AirKt$AirList$1$1$1$2$2$1`(ui, tg)::invoke)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The ▸ marks the current TG and ⟳ a scanned one, so TG 214 that is both reads
                // "▸214 ⟳".
                Text((if (tg.tg == ui.curTg) "▸" else "") + tg.tg + if (tg.tg in ui.scan) " ⟳" else "",
                    style = AdnType.title.copy(color = if (tg.on) AdnColors.Ink else AdnColors.Mute))
                Text(name, Modifier.padding(start = 8.dp), maxLines = 1, style = AdnType.small.copy(color = AdnColors.Mute))
            }
            Text(if (hunted) stringResource(R.string.hunt_badge) else tg.call, maxLines = 1,
                style = AdnType.INSTANCE.callsign.s.copy(color = if (hunted) AdnColors.Signal else if (tg.on) AdnColors.Ink else AdnColors.Mute, fontSize = 14.sp))
            // The strip shows at most the last 20 cells.
            Strip(tg, Modifier.fillMaxWidth().padding(top = 4.dp).height(6.dp), 20)
        }
        // The star has its own click target, apart from the row's, padded by 12dp to enlarge the
        // tap area.
        Text("★", Modifier.clickable(onClick = `AirKt$AirList$1$1$1$2$1$1`(ui, tg)::invoke).padding(12.dp),
            style = AdnType.title.copy(color = AdnColors.Signal))
    }
}

/** POC grid: BoxWithConstraints sized rows × columns of square cells (content in AirKt$AirGrid$1). */
@Composable
fun AirGrid(ui: AirUi, slots: Array<Int?>, byTg: Map<Int, AirTg>) {
    t.b_2.a(Modifier.fillMaxSize(), null, `AirKt$AirGrid$1`(ui, slots, byTg), currentComposer, 0, 2)
}

/* ---------- activity strip: one segment per cell of the last n ---------- */
@Composable
fun Strip(tg: AirTg, modifier: Modifier = Modifier, n: Int) {
    // With fewer than n cells the segments widen, since the width is split by the count actually
    // kept.
    val cells = tg.cells.takeLast(n)
    Canvas(modifier) { drawStripSegments(cells, tg, this) }
}

fun drawStripSegments(cells: List<Boolean>, tg: AirTg, scope: DrawScope): Any {
    with(scope) {
        // For example 200px over 20 cells gives 10px per segment; the divisor is kept at 1 or
        // more, and with no cells the loop draws nothing.
        val w = size.width / cells.size.coerceAtLeast(1)
        cells.forEachIndexed { i, on ->
            drawRect(if (!on) AdnColors.Line else if (tg.on) AdnColors.Rx else AdnColors.Mute, Offset(i * w, 0f), Size(w - 1.dp.toPx(), size.height))
        }
    }
    return Unit
}

/* ---------- country picker: world (0) or one MCC ---------- */
@Composable
fun CountryDialog(options: List<Pair<Int, String>>, selected: Int, onPick: (Int) -> Unit, onDismiss: () -> Unit) {
    val dismiss: @Composable () -> Unit = {
        o0.m1_2.f(onDismiss, null, true, null, null, null, S.`getLambda$_1769432586$app_fullWeb`(), currentComposer, 0, 4)
    }
    val list: @Composable () -> Unit = {
        LazyColumn {
            // Options are keyed by MCC, so it must be unique; picking calls only onPick, leaving
            // the dialog's closing to the caller.
            items(options, key = ::countryKey) { (mcc, label) ->
                Text(label, Modifier.fillMaxWidth().clickable { onPick(mcc) }.padding(vertical = 10.dp),
                    style = AdnType.body.copy(color = if (mcc == selected) AdnColors.Signal else AdnColors.Ink))
            }
        }
    }
    o0.m1_2.a(onDismiss, S.`getLambda$_1459803785$app_fullWeb`(), null, dismiss, S.`getLambda$_1222920837$app_fullWeb`(), list,
        null, AdnColors.INSTANCE.`getSurface_0d7_KjU`(), 0L, 0L, 0L, 0f, null, currentComposer, 0, 4)
}

fun countryKey(option: Pair<Int, String>): Any = option.first

/* ---------- hunt chip: the HUNT badge of the hunted TG; a tap releases the hunt ---------- */
@Composable
fun HuntChip(onRelease: () -> Unit, large: Boolean = false) {
    Box(Modifier.clickable { invokeHuntRelease(onRelease) }) {
        Badge(stringResource(R.string.hunt_badge) + " ✕", AdnColors.Signal, large)
    }
}

fun invokeHuntRelease(onRelease: () -> Unit): Any {
    onRelease()
    return Unit
}

/* ---------- air button: how many TGs are on air; opens the panel, a long press ends the hunt ---------- */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AirButton(count: Int, hunting: Boolean, onOpen: () -> Unit, onHuntEnd: () -> Unit) {
    // Hunting outranks the count, so a hunt shows the signal colour even with nothing on air.
    val color = if (hunting) AdnColors.Signal else if (count > 0) AdnColors.Rx else AdnColors.Mute
    val shape = RoundedCornerShape(10.dp)
    Box(
        Modifier.clip(shape)
            .border(if (hunting) 2.dp else 1.dp, color, shape)
            .background(AdnColors.Surface)
            .combinedClickable(onLongClick = if (hunting) onHuntEnd else null, onClick = onOpen)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Hunting shows the hunt badge text followed by the count; otherwise the antenna and the
        // count.
        Text(
            if (hunting) stringResource(R.string.hunt_badge) + " · $count" else "📡 $count",
            maxLines = 1,
            style = AdnType.label.copy(color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}
