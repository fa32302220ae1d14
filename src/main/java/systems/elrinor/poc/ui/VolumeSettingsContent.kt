/*
 * Renders the audio settings section from a SettingsUi: receive and voice volume sliders, an
 * automatic mic toggle and, only while automatic mode is off, a manual mic level label and slider.
 * Every change goes out through the SettingsUi callbacks. Dragging the mic slider passes through
 * onMicGainSlide, which keeps values on 10 % steps.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.R

internal class VolumeSettingsContent(
    private val ui: SettingsUi,
) {
    // Truncates the slider position to a multiple of 10 %.
    fun onMicGainSlide(v: Float) {
        // Example: 57.9 gives 5.79, which truncates to 5, so 50 %. Near the top, 299.9 gives 290,
        // so 300 is reached only at the very end of the track.
        ui.onMicGain.invoke((v / 10).toInt() * 10)
    }

    @Composable
    operator fun invoke() {
        PercentSlider(stringResource(R.string.rx_volume), ui.rxVolume, ui.onRxVolume)
        PercentSlider(stringResource(R.string.voice_volume), ui.voiceVolume, ui.onVoiceVolume)
        Hint(stringResource(R.string.app_volume_sub))
        // The automatic-mode subtitle is filled in with ui.micAutoPct.
        Toggle(stringResource(R.string.mic_auto), stringResource(R.string.mic_auto_sub, ui.micAutoPct), ui.micAuto, ui.onMicAuto)
        if (!ui.micAuto) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.mic_level),
                    modifier = Modifier.weight(1f),
                    style = AdnType.body.copy(fontWeight = FontWeight.Medium),
                )
                // A gain of exactly 100 % is drawn in the mute colour, and any other value in the
                // signal colour.
                Text(
                    text = "${ui.micGain} %",
                    style = AdnType.small.copy(
                        color = if (ui.micGain == 100) AdnColors.mute else AdnColors.signal,
                        fontSize = 14.sp,
                    ),
                )
            }
            // Key steps of 10 within 30–300 go straight to onMicGain.
            Slider(
                value = ui.micGain.toFloat(),
                onValueChange = ::onMicGainSlide,
                modifier = Modifier.sliderKeys(ui.micGain, 10, 30..300, ui.onMicGain),
                valueRange = 30f..300f,
                colors = SliderDefaults.colors(
                    thumbColor = AdnColors.signal,
                    activeTrackColor = AdnColors.signal,
                    inactiveTrackColor = AdnColors.surface2,
                ),
            )
            Hint(stringResource(R.string.mic_level_sub))
        }
    }
}
