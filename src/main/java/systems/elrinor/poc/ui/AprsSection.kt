/*
 * Renders the APRS settings from an AprsUi holder: a toggle that is always shown, an optional
 * status line, and, only while aprsUi.on is true, pickers for SSID, beacon interval and symbol,
 * plus a status text field. Every control reads its value from aprsUi and reports changes through
 * aprsUi's callbacks. The only state held here is the comment text being edited.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.R

// APRS section: ON toggle, callsign/SSID, periodic beacon, symbol picker, status comment.
@Composable
internal fun AprsSection(
    aprsUi: AprsUi,
    onTxLabel: String,
) {
    Toggle(
        stringResource(R.string.aprs_enable),
        stringResource(R.string.aprs_enable_sub),
        aprsUi.on,
        aprsUi.onOn,
    )
    // The status line is skipped entirely when empty; its colour follows the toggle, rx while
    // enabled and mute while off.
    if (aprsUi.status.isNotEmpty()) Text(
        aprsUi.status,
        style = AdnType.small.copy(color = if (aprsUi.on) AdnColors.rx else AdnColors.mute, fontSize = 13.sp),
        modifier = Modifier.padding(top = 4.dp),
    )
    if (aprsUi.on) {
        Text(
            "${stringResource(R.string.aprs_ssid)} · ${aprsUi.station}",
            style = AdnType.body.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(top = 12.dp),
        )
        // The SSID comes from a fixed set; 0 is labelled with a dash and any other value with a
        // suffix, e.g. 7 shows as "-7".
        Choices(
            listOf(0, 5, 7, 9, 15),
            aprsUi.ssid,
            { v -> if (v == 0) "—" else "-$v" },
            aprsUi.onSsid,
        )
        Text(
            stringResource(R.string.aprs_interval),
            style = AdnType.body.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(top = 12.dp),
        )
        // Negative minutes are shown as 0, so -1 selects the first choice, which is labelled with
        // onTxLabel rather than "0 min".
        Choices(listOf(0, 2, 5, 10, 30), aprsUi.minutes.coerceAtLeast(0), { v ->
            if (v == 0) onTxLabel else "$v min"
        }, aprsUi.onMinutes)
        Text(
            stringResource(R.string.aprs_symbol),
            style = AdnType.body.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(top = 12.dp),
        )
        // Each entry pairs the code stored in aprsUi.symbol with the string resource for its
        // label.
        val syms = listOf(
            "/[" to R.string.sym_person,
            "/>" to R.string.sym_car,
            "/-" to R.string.sym_house,
            "/b" to R.string.sym_bike
        )
        // Labels are resolved up front, so the label lambda below only indexes this list.
        val labels = syms.map { stringResource(it.second) }
        // Choices works on list indices. An unknown symbol makes indexOfFirst return -1, which
        // falls back to index 0. A pick is mapped back to its code before onSymbol is called.
        Choices(
            syms.indices.toList(),
            syms.indexOfFirst { it.first == aprsUi.symbol }.coerceAtLeast(0),
            { i -> labels[i] },
            { i -> aprsUi.onSymbol(syms[i].first) },
        )
        // Status comment: local edit state, reset whenever the saved comment changes; input capped at 40 chars.
        var comment by remember(aprsUi.comment) { mutableStateOf(aprsUi.comment) }
        // Each edit is cut to 40 characters before the local state or onComment sees it.
        OutlinedTextField(
            value = comment,
            onValueChange = { comment = it.take(40); aprsUi.onComment(comment) },
            singleLine = true,
            label = { Text("TNC2 status", style = AdnType.small) },
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            textStyle = AdnType.small.copy(color = AdnColors.ink),
        )
    }
}
