/* Stand-ins for the minified font classes; a variation setting is viewed with its axis and value. */
package font

import androidx.compose.ui.text.font.FontVariation

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

class FontVariationSetting(val real: FontVariation.Setting) {
    val axisName: String get() = real.axisName
    val value: Float get() = real.toVariationValue(null)
}
