/*
 * Wraps a material3 ColorScheme built from raw colour longs passed in order. Only real keeps the
 * colours.
 */
package o0

import androidx.compose.material3.ColorScheme
import k1.color

/** Stand-in for the minified ColorScheme: the 48 colours as raw longs, in ColorScheme's order. */
class d0_2(c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, c48: Long) {
    @JvmField val real = ColorScheme(c1.color(), c2.color(), c3.color(), c4.color(), c5.color(), c6.color(), c7.color(), c8.color(), c9.color(), c10.color(), c11.color(), c12.color(), c13.color(), c14.color(), c15.color(), c16.color(), c17.color(), c18.color(), c19.color(), c20.color(), c21.color(), c22.color(), c23.color(), c24.color(), c25.color(), c26.color(), c27.color(), c28.color(), c29.color(), c30.color(), c31.color(), c32.color(), c33.color(), c34.color(), c35.color(), c36.color(), c37.color(), c38.color(), c39.color(), c40.color(), c41.color(), c42.color(), c43.color(), c44.color(), c45.color(), c46.color(), c47.color(), c48.color())
}
