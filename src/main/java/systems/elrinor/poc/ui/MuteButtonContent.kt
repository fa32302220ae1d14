/*
 * Draws the mute button's speaker icon centred in a box that carries desc as its accessibility
 * label.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * When off is true the icon gets the signal tint and is drawn in its off state; otherwise it gets
 * the mute tint.
 */
internal class MuteButtonContent(val desc: String, val off: Boolean) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Accessibility label for the speaker icon.
		Box(
			Modifier.semantics { contentDescription = desc },
			contentAlignment = Alignment.Center,
		) { SpeakerIcon(tint = if (off) AdnColors.signal else AdnColors.mute, off) }
	}
}
