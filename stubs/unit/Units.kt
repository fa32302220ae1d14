/* Stand-ins for the minified unit classes; TextUnit is held as its packed value (the library keeps it internal). */
package unit

typealias Density = androidx.compose.ui.unit.Density
typealias FontScaling = androidx.compose.ui.unit.FontScaling

class TextUnit(val packedValue: Long)
