/*
 * Wraps material3 RippleConfiguration built from a raw colour.
 */
package o0

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import k1.color

/** Stand-in for the minified RippleConfiguration. */
class l1_2(color: Long, alpha: RippleAlpha) {
    @JvmField val real = RippleConfiguration(color.color(), alpha)
}
