/*
 * Packs many unrelated single-argument operations into one function object. The constructor fixes
 * an integer kind, and each call to invoke casts its untyped argument to whatever that kind
 * expects, then runs one branch. Kinds 0 to 5 rebuild text styling objects from saved lists, where
 * a stored false or null marks an absent optional part. Other kinds draw content, set semantics
 * properties, pick scroll and overscroll behaviour from the composition, or forward strings and
 * devices to the DMR service, hotspot and modem handlers. No state is kept between calls, and an
 * argument of the wrong type for the chosen kind fails with a cast exception.
 */
package app.dispatch

import android.hardware.usb.UsbDevice
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.FontScaling
import foundation.EdgeEffectOverscroll
import gestures.BringIntoViewSpecs
import gestures.PivotSpecs
import graphics.Color
import graphics.ColorConversions
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.hotspot.HotspotBridge
import ovh.adan.dmr.hotspot.HotspotController
import ovh.adan.dmr.hotspot.MmdvmModem
import style.Hyphens
import style.LineBreak
import style.TextAlign
import style.TextDirection
import style.TextMotion
import style.TextMotionLinearity
import systems.elrinor.poc.AirModel
import unit.TextUnit

/** Several small single-argument functions sharing one class; [kind] selects which one runs. */
class ArgumentDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The font scaling argument is never read; it only selects kind 28, the font variation setting
     * formatter.
     */
    constructor(fontScaling: FontScaling) : this(28)

    /**
     * Dispatches on kind with a when expression, and any kind without its own branch falls through
     * to the else case. Branches that act only by side effect return Unit, so callers receive Unit
     * rather than null from them.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Restores a URL link from its saved list form.
                val list = arg as List<Any?>
                // The URL is required, so a null entry throws NullPointerException.
                val url = (list[0] as String?)!!
                // An optional part counts as absent when its saved entry is either null or false,
                // and only other values go through the matching saver. For example, a saved list
                // holding a URL followed by false gives a link whose styles are null.
                val styles = run { val v = list[1]; if (v == false || v == null) null else Savers.linkStylesSaver.restore(v) as TextLinkStyles }
                LinkAnnotation.Url(url, styles)
            }
            1 -> {
                // Restores a paragraph style from its saved list form.
                val list = arg as List<Any?>
                // Alignment and direction are mandatory: their wrappers are unwrapped to raw
                // values, and a null entry throws NullPointerException.
                val textAlign = (list[0] as TextAlign?)!!.value
                val textDirection = (list[1] as TextDirection?)!!.value
                val lineHeightValue = list[2]
                // Line height must be present. A null entry leaves the expression null and the !!
                // throws, unlike the optional fields, which simply become null.
                val lineHeight = (if (lineHeightValue != null) Savers.textUnitSaver.restore(lineHeightValue) as TextUnit else null)!!.packedValue
                val textIndent = run { val v = list[3]; if (v == false || v == null) null else Savers.textIndentSaver.restore(v) as TextIndent }
                val platformStyle = run { val v = list[4]; if (v == false || v == null) null else PlatformSavers.platformParagraphStyleSaver.restore(v) as PlatformParagraphStyle }
                val lineHeightStyle = run { val v = list[5]; if (v == false || v == null) null else Savers.lineHeightStyleSaver.restore(v) as LineHeightStyle }
                // Line break is mandatory too: a false or null entry maps to null and then throws,
                // so false is not accepted as an absence marker here.
                val lineBreak = (run { val v = list[6]; if (v == false || v == null) null else PlatformSavers.lineBreakSaver.restore(v) as LineBreak })!!.value
                val hyphens = (list[7] as Hyphens?)!!.value
                val textMotion = run { val v = list[8]; if (v == false || v == null) null else PlatformSavers.textMotionSaver.restore(v) as TextMotion }
                // The arguments are passed by position, so their order must match the parameter
                // order of the ParagraphStyle constructor.
                ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            2 -> {
                // Restores a span style from its saved list form; the font family (index 5) is not restored.
                val list = arg as List<Any?>
                val colorValue = list[0]
                // Colors use three states: false restores Color.Unspecified, an Int is converted
                // from ARGB, and null makes the !! below throw NullPointerException.
                val color = (if (colorValue != null) {
                    if (colorValue == false) Color(Color.Unspecified) else Color(ColorConversions.fromArgb(colorValue as Int))
                } else null)!!.value
                val fontSizeValue = list[1]
                // Font size, like letter spacing further down, is a required unit, and a null
                // entry throws.
                val fontSize = (if (fontSizeValue != null) Savers.textUnitSaver.restore(fontSizeValue) as TextUnit else null)!!.packedValue
                val fontWeight = run { val v = list[2]; if (v == false || v == null) null else Savers.fontWeightSaver.restore(v) as FontWeight }
                // Font style and synthesis are stored as they are and cast without a saver, so a
                // null entry passes through as null.
                val fontStyle = list[3] as FontStyle?
                val fontSynthesis = list[4] as FontSynthesis?
                val fontFeatureSettings = list[6] as String?
                val letterSpacingValue = list[7]
                val letterSpacing = (if (letterSpacingValue != null) Savers.textUnitSaver.restore(letterSpacingValue) as TextUnit else null)!!.packedValue
                val baselineShift = run { val v = list[8]; if (v == false || v == null) null else Savers.baselineShiftSaver.restore(v) as BaselineShift }
                val textGeometricTransform = run { val v = list[9]; if (v == false || v == null) null else Savers.textGeometricTransformSaver.restore(v) as TextGeometricTransform }
                val localeList = run { val v = list[10]; if (v == false || v == null) null else Savers.localeListSaver.restore(v) as LocaleList }
                val backgroundValue = list[11]
                // The background follows the same three-state rule as the text color.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) Color(Color.Unspecified) else Color(ColorConversions.fromArgb(backgroundValue as Int))
                } else null)!!.value
                val textDecoration = run { val v = list[12]; if (v == false || v == null) null else Savers.textDecorationSaver.restore(v) as TextDecoration }
                val shadow = run { val v = list[13]; if (v == false || v == null) null else Savers.shadowSaver.restore(v) as Shadow }
                // Named arguments let every omitted parameter fall back to the constructor's
                // default.
                SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSynthesis = fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = textGeometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow,
                )
            }
            3 -> {
                val list = arg as List<Any>
                // Both entries must be non-null, and a null in either throws NullPointerException
                // before the style is built.
                val includeFontPadding = (list[0] as Boolean?)!!
                (list[1] as EmojiSupportMatch?)!!
                PlatformParagraphStyle(includeFontPadding)
            }
            // The saved form of a line break is its packed Int value, which is wrapped again
            // directly.
            4 -> LineBreak(arg as Int)
            5 -> {
                val list = arg as List<Any>
                // Linearity is unwrapped to its raw value, and both entries are mandatory.
                val linearity = (list[0] as TextMotionLinearity?)!!.value
                val subpixelPositioning = (list[1] as Boolean?)!!
                TextMotion(linearity, subpixelPositioning)
            }
            6 -> {
                (arg as ContentDrawScope).drawContent()
                Unit
            }
            7 -> {
                // Only checks that the argument is a Long; any other type throws
                // ClassCastException.
                arg as Long
                Unit
            }
            8 -> {
                // The argument must be the active Composer, and the context, density and
                // overscroll configuration are read from its composition locals.
                val composer = arg as Composer
                val context = composer.consume(LocalContext)
                val density = composer.consume(LocalDensity)
                // When the composition provides null as the overscroll configuration, no effect
                // is created and the result is null.
                val configuration = composer.consume(LocalOverscrollConfiguration)
                if (configuration == null) {
                    null
                } else {
                    // Glow color and draw padding come from the configuration, so the effect
                    // follows whatever the composition provides.
                    EdgeEffectOverscroll(context, density, configuration.glowColor, configuration.drawPadding)
                }
            }
            // The Int is the initial scroll position.
            9 -> ScrollState(arg as Int)
            10 -> {
                (arg as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }
            11 -> {
                // Sets no property; the only effect is the check on the argument's type.
                arg as SemanticsPropertyReceiver?
                Unit
            }
            12 -> {
                (arg as SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            // Kinds 13 to 17 each forward a message string to the DmrService handler for one
            // message level and return whatever that handler returns.
            13 -> DmrService.onLogMessage(arg as String)
            14 -> DmrService.onStatusMessage(arg as String)
            15 -> DmrService.onErrorMessage(arg as String)
            16 -> DmrService.onInfoMessage(arg as String)
            17 -> DmrService.onDebugMessage(arg as String)
            18 -> {
                arg as SemanticsPropertyReceiver?
                Unit
            }
            19, 20 -> {
                // The target node type is never instantiated, so the cast always fails.
                if (arg as TraversableNode? == null) {
                    // A null argument throws NullPointerException and any other argument throws
                    // ClassCastException, so these two kinds never return normally.
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            // Kinds 21 to 24 forward to the hotspot and modem handlers, and only the OTG status
            // report accepts a null string.
            21 -> HotspotBridge.onBridgeMessage(arg as String)
            22 -> HotspotController.reportOtgStatus(arg as String?)
            23 -> MmdvmModem.onModemMessage(arg as String)
            24 -> MmdvmModem.describeDevice(arg as UsbDevice)
            25 -> {
                // TV devices (leanback) use the pivot spec, others the standard one.
                val composer = arg as Composer
                if (!composer.consume(LocalContext).packageManager.hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpecs.standard
                } else {
                    PivotSpecs.pivot
                }
            }
            26 -> {
                // Returns true for any argument of the right type, null included.
                arg as PointerInputChange?
                true
            }
            // True for every change that does not come from a mouse.
            27 -> (arg as PointerInputChange).type != PointerType.Mouse
            28 -> {
                // Formats the setting as its quoted axis name followed by its value, with no
                // density passed. For example, axis wght at 700 gives 'wght' 700.0.
                val setting = arg as FontVariation.Setting
                "'" + setting.axisName + "' " + setting.toVariationValue(null)
            }
            else -> AirModel.mccOf(arg as Int)
        }
    }
}
