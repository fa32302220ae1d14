/*
 * Shows the master list from SettingsUi as bordered, clickable cards under a hint and a refresh
 * button. MasterSection draws each card's frame and click handling, and MasterRow fills the card's
 * content. Both compare m.id with settingsUi.masterId to mark the current master, and both treat a
 * non-null odtpPort as ODTP support. The refresh button is disabled while mastersBusy is true.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.Master
import systems.elrinor.poc.R

// Master-pick row content: tinted name + "ID · host" line, then a coloured word —
// signal for the current master, rx for ODTP-published, faded mute for none.
@Composable
private fun RowScope.MasterRow(
    settingsUi: SettingsUi,
    m: Master,
) {
    // These two flags drive both the text tints and the trailing word, so the two when blocks
    // below must stay in step.
    val cur = m.id == settingsUi.masterId
    val odtp = m.odtpPort != null
    // weight(1f) lets the name column take the free width and pushes the word to the row's end.
    Column(Modifier.weight(1f)) {
        Text(
            m.name,
            style = AdnType.body.copy(fontWeight = FontWeight.SemiBold, color = if (odtp) AdnColors.ink else AdnColors.mute.copy(alpha = 0.6f))
        )
        Text(
            "${m.id} · ${m.host}",
            style = AdnType.small.copy(color = if (odtp) AdnColors.mute else AdnColors.mute.copy(alpha = 0.5f))
        )
    }
    // The current-master check comes first, so the current master shows master_current even when
    // it also has an odtpPort.
    val word = when {
        cur -> stringResource(R.string.master_current)
        odtp -> "ODTP"
        else -> stringResource(R.string.master_no_odtp)
    }
    Text(
        word, style = AdnType.label.copy(
            color = when {
                cur -> AdnColors.signal
                odtp -> AdnColors.rx
                else -> AdnColors.mute.copy(alpha = 0.6f)
            },
            fontSize = 10.sp,
        )
    )
}

// Master picker: hint, refresh button, then one row per master; only ODTP masters other than
// the current one can be selected.
@Composable
internal fun MasterSection(
    settingsUi: SettingsUi,
) {
    Hint(stringResource(R.string.master_pick_sub))
    // Disabling the button while mastersBusy stops a second refresh from starting, and
    // MasterRefreshButton switches its label on the same flag.
    OutlinedButton(
        onClick = { settingsUi.onRefreshMasters() },
        enabled = !settingsUi.mastersBusy,
        modifier = Modifier.padding(top = 8.dp),
    ) { MasterRefreshButton(settingsUi) }
    Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The current master's card uses surface2 with a signal border; every other card uses
        // surface with a line border.
        for (m in settingsUi.masters) Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(
            if (m.id == settingsUi.masterId) AdnColors.surface2 else AdnColors.surface
        ).border(1.dp, if (m.id == settingsUi.masterId) AdnColors.signal else AdnColors.line, RoundedCornerShape(12.dp))
            .clickable(enabled = m.odtpPort != null && m.id != settingsUi.masterId) {
                // The whole Master object is handed to onMaster, not just its id.
                settingsUi.onMaster(m)
            }
            .padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) { MasterRow(
            settingsUi,
            m
        ) }
    }
}
