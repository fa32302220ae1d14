package u1

import androidx.compose.ui.input.key.Key

/** Stand-in for the minified Key (raw long keyCode): d..g are DirectionUp, Down, Left, Right. */
object a_2 {
    @JvmField val d: Long = Key.DirectionUp.keyCode
    @JvmField val e: Long = Key.DirectionDown.keyCode
    @JvmField val f: Long = Key.DirectionLeft.keyCode
    @JvmField val g: Long = Key.DirectionRight.keyCode
}
