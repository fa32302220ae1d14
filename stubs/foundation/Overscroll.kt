/* Stand-in for the minified foundation overscroll class: the Android edge-effect overscroll. */
package foundation

import android.content.Context
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

fun EdgeEffectOverscroll(context: Context, density: Density, glowColor: Color, drawPadding: PaddingValues): OverscrollEffect =
    // The library keeps this class internal; its constructor is reached by reflection.
    Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect").declaredConstructors
        .first { it.parameterCount == 5 }.newInstance(context, density, glowColor.value.toLong(), drawPadding, null) as OverscrollEffect
