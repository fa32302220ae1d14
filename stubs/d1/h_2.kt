package d1

import androidx.compose.ui.Alignment

/** Stand-in for the minified Alignment: a view of the real one (equal when the real ones are). */
open class h_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?) = other is h_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
