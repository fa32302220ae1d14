package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Shared by the stand-ins: value classes as the raw longs the minified callers pass, and calls of
// function values of any parameter type.

internal fun Long.color(): Color = Color(toULong())
internal fun Color.raw(): Long = value.toLong()
/** A colour argument: Java callers pass the raw long, Kotlin callers a Color. */
internal fun Any.anyColor(): Color = if (this is Color) this else (this as Long).color()

/** A packed TextUnit: unit type in bits 32-39 (1 = sp, 2 = em), float bits below. */
internal fun Long.textUnit(): TextUnit = when (this and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(toInt()).sp
    0x200000000L -> Float.fromBits(toInt()).em
    else -> TextUnit.Unspecified
}
internal fun TextUnit.raw(): Long = when {
    isSp -> 0x100000000L
    isEm -> 0x200000000L
    else -> 0L
} or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** Two floats packed in a long (Offset, Size, CornerRadius): the first in the high half. */
internal fun Long.hi(): Float = Float.fromBits((this ushr 32).toInt())
internal fun Long.lo(): Float = Float.fromBits(toInt())

/** Calls a one-argument function value, whatever its declared parameter type. */
@Suppress("UNCHECKED_CAST")
internal fun Function1<*, *>.call(x: Any?): Any? = (this as Function1<Any?, Any?>).invoke(x)
