package i1

import androidx.compose.ui.focus.FocusRequester

/** Stand-in for the minified FocusRequester: holds the real one. */
class o_2(@JvmField val real: FocusRequester)
