package d1

import androidx.compose.ui.Alignment

/** Stand-in for the minified Alignment.Horizontal. */
class f_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
