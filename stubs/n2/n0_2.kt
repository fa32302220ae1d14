package n2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import k1.anyColor
import k1.color
import k1.textUnit

/**
 * Stand-in for the minified TextStyle: holds the real style in s. The minified constructor and
 * copy keep colour, font size, weight, family, letter spacing and line height.
 */
class n0_2(@JvmField val s: TextStyle) {
    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); mask bit 0 leaves the colour unset, a raw 0L unit is unspecified. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: r2.k_2?, letterSpacing: Long,
                unused: Int, lineHeight: Long, mask: Int) : this(TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color.color(), fontSize = fontSize.textUnit(),
        fontWeight = fontWeight, fontFamily = fontFamily?.real, letterSpacing = letterSpacing.textUnit(),
        lineHeight = lineHeight.textUnit()))

    companion object {
        /** style.copy(color, fontSize, fontWeight, letterSpacing, lineHeight): mask bit 0, a null weight or a raw 0L unit keeps the style's own value. */
        @JvmStatic
        fun a(style: Any, color: Any, fontSize: Long, fontWeight: FontWeight?, unused: Any?, letterSpacing: Long,
              lineHeight: Long, unused2: Any?, mask: Int): n0_2 {
            val st = if (style is n0_2) style.s else style as TextStyle
            return n0_2(st.copy(
                color = if (mask and 1 != 0) st.color else color.anyColor(),
                fontSize = if (fontSize == 0L) st.fontSize else fontSize.textUnit(),
                fontWeight = fontWeight ?: st.fontWeight,
                letterSpacing = if (letterSpacing == 0L) st.letterSpacing else letterSpacing.textUnit(),
                lineHeight = if (lineHeight == 0L) st.lineHeight else lineHeight.textUnit()))
        }
    }
}
