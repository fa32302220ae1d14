package d1

import androidx.compose.ui.Alignment

/** Stand-in for the minified Alignment.Vertical. */
class g_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
