package i1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Stand-in for the minified FocusOwnerImpl: a view of the real FocusManager. */
class l_2(private val real: FocusManager) : h_2, FocusManager by real {
    /** moveFocus(direction): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
    fun f(direction: Int): Boolean = real.moveFocus(dir(direction))
    /** clearFocus(force); the exit direction and the refresh flag are the real call's own. */
    fun b(direction: Int, force: Boolean, refresh: Boolean): Boolean { real.clearFocus(force); return true }

    private fun dir(d: Int) = listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit)[d - 1]
}
