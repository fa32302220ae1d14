/* Stand-in for the minified platform.CompositionLocals: LocalDensity. */
package platform

import androidx.compose.ui.platform.LocalDensity

object CompositionLocals {
    val localDensity = LocalDensity
}
