/*
 * Renders a three-way segmented chooser for the UI mode, then the autostart toggle, a favorites
 * button and the PRI toggle, with hints. Every value comes from SettingsUi and every tap goes
 * through its callbacks. The highlight moves only after the caller passes a ui whose uiMode
 * matches the tapped segment. Like the stepper, it emits its children with no container of its
 * own.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.R

@Composable
internal fun UiModeChooser(ui: SettingsUi) {
    // Clipping before the border rounds the segment backgrounds to the same 12dp corners as the
    // outline.
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, AdnColors.line, RoundedCornerShape(12.dp)),
    ) {
        // Each pair maps the string stored in uiMode to its localized label.
        for ((value, label) in listOf(
            "auto" to stringResource(R.string.ui_auto),
            "terminal" to stringResource(R.string.ui_terminal),
            "poc" to stringResource(R.string.ui_poc),
        )) {
            // The match is exact and case-sensitive, so "Auto" or an unknown mode leaves no
            // segment highlighted.
            val selected = ui.uiMode == value
            // weight 1f with fill gives each of the three segments a third of the row. Background
            // and clickable come before padding, so the padded area is also tinted and tappable.
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier.weight(
                        weight = 1f,
                        fill = true,
                    ).background(
                        if (selected) {
                            AdnColors.surface2
                        } else {
                            AdnColors.bg
                        },
                    ).clickable(
                        onClick = remember(ui, value) {
                            { ui.onUiMode(value) }
                        },
                    ).padding(vertical = 12.dp),
            ) {
                // A selected segment uses the signal colour in bold, others mute and normal
                // weight, all at 14sp.
                Text(
                    text = label,
                    style = AdnType.body.copy(
                        color = if (selected) {
                            AdnColors.signal
                        } else {
                            AdnColors.mute
                        },
                        fontSize = 14.sp,
                        fontWeight = if (selected) {
                            FontWeight.Bold
                        } else {
                            FontWeight.Normal
                        },
                    ),
                )
            }
        }
    }
    Hint(stringResource(R.string.ui_hint))

    // Autostart
    Toggle(
        stringResource(R.string.autostart),
        stringResource(R.string.autostart_sub),
        ui.autostart,
        ui.onAutostart,
    )

    OutlinedButton(
        onClick = { ui.onFavorites() },
        modifier =
            Modifier.padding(top = 10.dp),
    ) {
        Text(
            text = stringResource(
                R.string.favorites,
            ),
        )
    }
    Hint(stringResource(R.string.fav_manage_sub))

    // PRI
    Toggle(
        stringResource(R.string.pri),
        stringResource(R.string.pri_sub),
        ui.pri,
        ui.onPri,
    )
}
