/* Stand-in for the minified pointer.PointerInputChange: a view of the real change with its pointer type as an index. */
package pointer

import androidx.compose.ui.input.pointer.PointerType

class PointerInputChange(val real: androidx.compose.ui.input.pointer.PointerInputChange) {
    /** 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    val type: Int get() = listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser).indexOf(real.type)
}
