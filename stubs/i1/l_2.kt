package i1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Stand-in for the minified FocusOwnerImpl: a view of the real FocusManager. */
class l_2(private val real: FocusManager) : FocusManager by real {
    /** moveFocus(direction): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
    fun f(direction: Int): Boolean = real.moveFocus(dir(direction))

    private fun dir(d: Int) = listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit)[d - 1]
}
