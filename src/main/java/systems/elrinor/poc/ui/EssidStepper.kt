/*
 * Renders the account label, an ESSID stepper and a change-account button, all read from
 * SettingsUi, and reports every change through its callbacks. It keeps no state of its own, so the
 * shown number changes only when the caller supplies a ui with a new essid. Both step buttons wrap
 * at the ends of 1..99.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.R

/**
 * Children are emitted with no wrapping layout, so the caller's layout arranges the account text,
 * the stepper row and the button.
 */
@Composable
internal fun EssidStepper(ui: SettingsUi) {
    Text(
        text = ui.account,
        style = AdnType.body,
    )

    // Selector de ESSID
    Row(
        modifier =
            Modifier.fillMaxWidth().padding(top = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label column all leftover width, which pushes the buttons and the
        // number to the right edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(R.string.essid),
                style = AdnType.body.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            Text(
                text = stringResource(R.string.essid_sub),
                style = AdnType.body.copy(
                    color = AdnColors.mute,
                    fontSize = 13.sp,
                ),
            )
        }

        // ESSID wraps around within 1..99
        OutlinedButton(
            onClick = remember(ui) {
                { ui.onEssid(if (ui.essid <= 1) 99 else ui.essid - 1) }
            },
        ) {
            // The minus handler is remembered per ui instance, so a new SettingsUi rebuilds it
            // with the current essid: 5 sends 4, and 1 or anything below sends 99.
            Text("–")
        }
        // "%02d" pads to two digits, so 7 shows as 07 and 99 stays 99.
        Text(
            text = "%02d".format(ui.essid),
            modifier =
                Modifier.padding(horizontal = 10.dp),
            style = AdnType.title,
        )
        // 99 or more sends 1, otherwise essid + 1, so 42 sends 43; only ui.onEssid applies the
        // value.
        OutlinedButton(
            onClick = remember(ui) {
                { ui.onEssid(if (ui.essid >= 99) 1 else ui.essid + 1) }
            },
        ) {
            Text("+")
        }
    }

    OutlinedButton(
        onClick = { ui.onChangeAccount() },
        modifier =
            Modifier.padding(top = 8.dp),
    ) {
        Text(
            text = stringResource(R.string.acct_change),
        )
    }
}
