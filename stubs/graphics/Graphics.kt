/* Stand-ins for the minified graphics classes: a colour held as its raw value, and ARGB conversion. */
package graphics

class Color(val value: Long) {
    companion object {
        val Unspecified = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    }
}

object ColorConversions {
    fun fromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
