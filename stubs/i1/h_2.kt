package i1

import androidx.compose.ui.focus.FocusManager

/** Stand-in for the minified FocusManager. */
interface h_2 : FocusManager
