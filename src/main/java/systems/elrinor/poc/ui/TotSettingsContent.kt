/*
 * Renders the time-out timer (TOT) settings section from a SettingsUi, reading current values and
 * reporting changes back through its callbacks. The limit shows as a formatted label above a
 * slider. Drags go through onTotSlide and key steps through sliderKeys, both on 10 s steps within
 * 30–180 s and skipping unchanged values. A toggle switches the warning lead on or off, and the
 * lead choices appear only while it is on.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import systems.elrinor.poc.R

internal class TotSettingsContent(
    private val ui: SettingsUi,
) {
    /**
     * Example: a drag at 47.3 gives 4.73, which rounds to 5, so 50 s.
     */
    fun onTotSlide(v: Float) {
        // Snap to the nearest 10 s, clamped to 30–180 s.
        val snapped = (((v / 10f).roundToInt()) * 10).coerceIn(30, 180)
        // Only a changed value is reported, so moving within the same 10 s step fires no callback.
        if (snapped != ui.totSec) ui.onTot.invoke(snapped)
    }

    @Composable
    operator fun invoke() {
        // TOT limit, clamped to 30–180 s.
        Hint(stringResource(R.string.tot_sub))
        // The stored value is clamped so the label and slider stay inside the slider's range even
        // if the setting lies outside it.
        val secs = ui.totSec.coerceIn(30, 180)
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "TOT",
                modifier = Modifier.weight(1f),
                style = AdnType.body.copy(fontWeight = FontWeight.Medium),
            )
            // 45 shows as "45 s", 120 as "2 min" and 90 as "1:30 min".
            Text(
                text = if (secs < 60) "$secs s"
                else if (secs % 60 == 0) "${secs / 60} min" else "${secs / 60}:${"%02d".format(secs % 60)} min",
                style = AdnType.small.copy(
                    color = AdnColors.signal,
                    fontSize = 14.sp,
                ),
            )
        }
        Slider(
            value = secs.toFloat(),
            onValueChange = ::onTotSlide,
            modifier = Modifier.sliderKeys(secs, 10, 30..180) { if (it != ui.totSec) ui.onTot.invoke(it) },
            valueRange = 30f..180f,
            colors = SliderDefaults.colors(
                thumbColor = AdnColors.signal,
                activeTrackColor = AdnColors.signal,
                inactiveTrackColor = AdnColors.surface2,
            ),
        )
        // Warning lead in seconds; 0 = off. The choices only appear when enabled.
        Toggle(
            stringResource(R.string.tot_warn),
            stringResource(R.string.tot_warn_sub),
            ui.totWarn > 0,
            { on -> ui.onTotWarn.invoke(if (on) 10 else 0) },
        )
        if (ui.totWarn > 0) {
            Choices(
                WARN_LEADS,
                ui.totWarn,
                { "$it s" },
                ui.onTotWarn,
            )
        }
    }

    private companion object {
        /**
         * Includes 10, the lead the toggle stores when switched on.
         */
        val WARN_LEADS = listOf(5, 10, 15, 20, 30)
    }
}
