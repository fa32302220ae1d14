package d2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Stand-in for the minified SoftwareKeyboardController. */
interface a3_2 : SoftwareKeyboardController
