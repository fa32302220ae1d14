/*
 * Stand-ins for the minified foundation overscroll classes: the glow configuration local (the library's own is
 * deprecated and experimental; same defaults), the Android edge-effect overscroll, and ScrollState.
 */
package foundation

import android.content.Context
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

typealias ScrollState = androidx.compose.foundation.ScrollState

class OverscrollConfiguration(val glowColor: Color = Color(0xff666666), val drawPadding: PaddingValues = PaddingValues())

object OverscrollLocals {
    val configuration = compositionLocalOf<OverscrollConfiguration?> { OverscrollConfiguration() }
}

fun EdgeEffectOverscroll(context: Context, density: Density, glowColor: Color, drawPadding: PaddingValues): OverscrollEffect =
    // The library keeps this class internal; its constructor is reached by reflection.
    Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect").declaredConstructors
        .first { it.parameterCount == 5 }.newInstance(context, density, glowColor.value.toLong(), drawPadding, null) as OverscrollEffect
