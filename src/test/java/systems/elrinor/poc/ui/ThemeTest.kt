/*
 * Checks AdnTheme as MainActivity runs it. The theme supplies the app's colour scheme and font
 * families, and a FocusRing indication when the keypad runs without a touchscreen. Key handling
 * from sliderKeys moves a value on DPAD_RIGHT and leaves DPAD_DOWN to focus movement. State read
 * inside Java-style content still triggers recomposition. show sets the touchscreen feature and
 * then composes; call bridges a Kotlin composable lambda to a composer held in the Java style.
 */
package systems.elrinor.poc.ui

import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import systems.elrinor.poc.R

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Runs AdnTheme as MainActivity does, with [content] as a plain (Java-style) content lambda. */
    private fun show(touch: Boolean, content: (Composer) -> Unit) {
        // The feature is set before composing, so anything the theme reads while composing sees
        // the new value.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, touch)
        activity.setContent {
            ThemeKt.AdnTheme({ c, _ -> content(c as Composer) }, currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Calls a Kotlin composable with the composer a Java-style caller holds. */
    @Suppress("UNCHECKED_CAST")
    private fun call(c: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(c, 0)

    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    /**
     * single requires exactly one node with the tag, and throws otherwise.
     */
    private fun focused(tag: String) = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config.getOrNull(SemanticsProperties.Focused) == true
    /**
     * Sends a down and then an up to the decor view, then idles so focus changes and value
     * callbacks run.
     */
    private fun key(code: Int) {
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun themeGivesAppColoursAndFonts() {
        var primary = Color.Unspecified
        var background = Color.Unspecified
        show(touch = true) { c ->
            call(c) {
                primary = MaterialTheme.colorScheme.primary
                background = MaterialTheme.colorScheme.background
                // The app's families resolve through the platform font loader.
                val resolver = LocalFontFamilyResolver.current
                // The !! assumes each of the three styles sets a weight.
                listOf(AdnType.title, AdnType.body, AdnType.label).forEach { resolver.resolve(it.fontFamily, it.fontWeight!!) }
                Text("ADN", style = AdnType.title)
            }
        }
        assertEquals(AdnColors.signal, primary)
        assertEquals(AdnColors.bg, background)
        assertTrue(texts().contains("ADN"))
        // Maps a family to the set of its font resource ids. The casts assume each family is a
        // list of resource fonts.
        fun res(f: Any?) = (f as FontListFontFamily).fonts.map { (it as ResourceFont).resId }.toSet()
        assertEquals(setOf(R.font.bricolage), res(AdnType.title.fontFamily))
        assertEquals(setOf(R.font.plex_sans), res(AdnType.body.fontFamily))
        assertEquals(setOf(R.font.plex_mono_medium, R.font.plex_mono_semibold), res(AdnType.label.fontFamily))
    }

    @Test
    fun keypadFocusMovesFocusOnDpadKeys() {
        val first = FocusRequester()
        var value = 5
        var indication: Any? = null
        show(touch = false) { c ->
            val keys = KeypadKt.sliderKeys(Modifier, value, 1, 0..10, { value = it as Int }, c, 0)
            call(c) {
                indication = LocalIndication.current
                Column {
                    Box(keys.focusRequester(first).testTag("a").focusable().size(40.dp))
                    Box(Modifier.testTag("b").focusable().size(40.dp))
                }
            }
        }
        assertSame(FocusRing, indication)
        first.requestFocus()
        ShadowLooper.idleMainLooper()
        assertTrue(focused("a"))
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(6, value)
        // DPAD_DOWN is not used as a value key, so focus moves to box b below, and a loses focus.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focused("b"))
        assertTrue(!focused("a"))
    }

    @Test
    fun stateReadInJavaComposableRecomposesIt() {
        val count = mutableIntStateOf(0)
        show(touch = true) { c ->
            val n = count.intValue // read inside KeypadFocus's own restart group
            call(c) { Text("n=$n") }
        }
        assertTrue(texts().contains("n=0"))
        // Changing the state and idling recomposes the content, so n=0 becomes n=5.
        count.intValue = 5
        ShadowLooper.idleMainLooper()
        assertTrue(texts().contains("n=5"))
    }
}
