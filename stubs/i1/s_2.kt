package i1

import androidx.compose.ui.focus.FocusState

/** Stand-in for the minified FocusStateImpl: a view of the real state; a() is isFocused. */
class s_2(private val real: FocusState) : r_2, FocusState by real {
    fun a(): Boolean = real.isFocused
}
