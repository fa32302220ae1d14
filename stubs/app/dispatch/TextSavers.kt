/*
 * Stand-ins for the minified text savers and styles in app.dispatch. The library's savers are internal: here a
 * value is saved as itself (a text unit as its packed value).
 */
package app.dispatch

import androidx.compose.ui.text.LinkAnnotation

typealias TextLinkStyles = androidx.compose.ui.text.TextLinkStyles
typealias PlatformParagraphStyle = androidx.compose.ui.text.PlatformParagraphStyle
typealias EmojiSupportMatch = androidx.compose.ui.text.EmojiSupportMatch

class TextSaver(val restore: (Any?) -> Any?)

object Savers {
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

fun UrlLink(url: String, styles: TextLinkStyles?) = LinkAnnotation.Url(url, styles)

class ParagraphStyle(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: style.TextIndent?,
    platformStyle: PlatformParagraphStyle?, lineHeightStyle: style.LineHeightStyle?, lineBreak: Int,
    hyphens: Int, textMotion: style.TextMotion?
)

class SpanStyle(
    color: Long, fontSize: Long, fontWeight: font.FontWeight?, fontStyle: font.FontStyle?,
    fontSynthesis: font.FontSynthesis?, fontFeatureSettings: String?, letterSpacing: Long,
    baselineShift: style.BaselineShift?, textGeometricTransform: style.TextGeometricTransform?,
    localeList: intl.LocaleList?, background: Long, textDecoration: style.TextDecoration?,
    shadow: graphics.Shadow?
)
