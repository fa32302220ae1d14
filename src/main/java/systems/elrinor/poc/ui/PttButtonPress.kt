package systems.elrinor.poc.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

/** Press lifecycle: flag press, tx down, await release, flag up, tx up. */
private suspend fun PressGestureScope.pttButtonPress(pressed: MutableState<Boolean>, onDown: () -> Unit, onUp: () -> Unit) {
	// This order keeps pressed true for the whole span between onDown and onUp.
	pressed.value = true
	onDown()
	awaitRelease()
	pressed.value = false
	onUp()
}
