package a2

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for the minified MeasurePolicy: a view of the real policy (equal when the real ones are). */
open class r0_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is r0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
