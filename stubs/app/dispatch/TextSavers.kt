/*
 * Stand-ins for the minified text savers and styles in app.dispatch. The library's savers are internal: here a
 * value is saved as itself (a text unit as its packed value).
 */
package app.dispatch

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent

class TextSaver(val restore: (Any?) -> Any?)

object Savers {
    /**
     * Restoring gives back the saved value unchanged, whereas the library's savers rebuild the
     * object from its saved parts.
     */
    private val same = TextSaver { it }
    val linkStylesSaver = same
    val textUnitSaver = TextSaver { unit.TextUnit(it as Long) }
    val textIndentSaver = same
    val lineHeightStyleSaver = same
    val fontWeightSaver = same
    val baselineShiftSaver = same
    val textGeometricTransformSaver = same
    val localeListSaver = same
    val textDecorationSaver = same
    val shadowSaver = same
}

/**
 * The arguments here and in SpanStyle are not stored, unlike the library classes, which keep each
 * one as a property.
 */
class ParagraphStyle(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int,
    hyphens: Int, textMotion: style.TextMotion?
)

class SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFeatureSettings: String?, letterSpacing: Long,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?,
    shadow: Shadow?
)
