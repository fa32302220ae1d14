package i1

import androidx.compose.ui.focus.FocusState

/** Stand-in for the minified FocusState. */
interface r_2 : FocusState
