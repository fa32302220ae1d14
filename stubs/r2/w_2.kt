package r2

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for the minified FontWeight: w is the real weight; h..l are Normal..ExtraBold. */
class w_2(weight: Int) {
    @JvmField val w = FontWeight(weight)
    companion object {
        @JvmField val h = FontWeight.Normal
        @JvmField val i = FontWeight.Medium
        @JvmField val j = FontWeight.SemiBold
        @JvmField val k = FontWeight.Bold
        @JvmField val l = FontWeight.ExtraBold
    }
}
