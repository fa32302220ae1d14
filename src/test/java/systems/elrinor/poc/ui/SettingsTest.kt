/*
 * Builds the full settings screen from a SettingsUi whose callbacks write either name=value or
 * just the name into log. The tests work the controls and compare the whole log in order. show
 * opens every section by its upper-case header, then the TOT and APRS parts, so that all their
 * controls are in the semantics tree. The theme and screen are called in the Java style, with the
 * composer and change flags passed explicitly.
 */
package systems.elrinor.poc.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import systems.elrinor.poc.Master
import systems.elrinor.poc.R

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The assertions compare the whole list, so any extra or reordered callback fails a test.
     */
    private val log = mutableListOf<String>()
    /**
     * rec is for callbacks that take a value; act is for callbacks that take none.
     */
    private fun rec(name: String): (Any?) -> Unit = { log += "$name=$it" }
    private fun act(name: String): () -> Unit = { log += name }
    /**
     * Master "1" matches the selected master id given to SettingsUi, so "Current" is the one shown
     * as disabled.
     */
    private val current = Master("1", "Current", "a.example", 62031, 62032, emptyList())
    private val other = Master("2", "Other", "b.example", 62031, 62032, emptyList())

    /** The screen as MainActivity builds it: every value and callback of a SettingsUi. */
    private fun show() {
        // APRS starts on with SSID 7, a 5-minute interval and symbol "/[". The expected log values
        // below are changes from these starting values.
        val aprs = AprsUi(true, rec("aprsOn"), "EA1ABC-7", "", 7, rec("ssid"), 5, rec("minutes"), "/[", rec("symbol"), "hi", rec("comment"))
        // Every argument is positional and many share Boolean or Int types, so an argument shifted
        // by one place can still compile while wiring a control to the wrong callback.
        val ui = SettingsUi("auto", rec("uiMode"), act("favorites"), false, rec("voice"), false, rec("volTg"), true, rec("pttOnScreen"),
            100, rec("micGain"), true, 147, rec("micAuto"), 60, rec("tot"), 10, rec("totWarn"), false, rec("hwPtt"), "F1", false,
            act("learn"), "", "", 0, rec("learnTg"), false, rec("keyTest"), emptyList(), "Acme X", true, act("acc"), "", "",
            { d: Any?, u: Any? -> log += "intents=$d,$u" }, true, rec("beeps"), false, rec("latch"), false, rec("floatPtt"), 80,
            rec("floatAlpha"), false, rec("pri"), false, rec("led"), false, rec("autostart"), true, rec("privAccept"), 70,
            rec("rxVolume"), 60, rec("voiceVolume"), emptyList(), "", false, emptyList(), act("scan"), act("useHits"), false,
            rec("btPtt"), true, rec("btMic"), "", rec("lang"), 99, rec("essid"), "EA1ABC", act("account"), listOf(current, other),
            "1", rec("master"), false, act("refresh"), "about", null, "Check", false, act("update"), aprs, act("exit"), act("back"))
        activity.setContent {
            ThemeKt.AdnTheme({ c, _ -> invokeSettingsScreen(ui, 0, c as Composer, 0) }, currentComposer, 0)
        }
        idle()
        // Headers are matched in upper case with Locale.ROOT, because that is how their text
        // appears in the tree.
        for (s in listOf(R.string.sec_screen, R.string.sec_audio, R.string.sec_ptt, R.string.sec_other, R.string.sec_lang, R.string.sec_account, R.string.sec_master))
            click(activity.getString(s).uppercase(Locale.ROOT))
        click("TOT")
        click("APRS")
    }

    /**
     * Moves the main looper's clock on by one second and runs what falls due, so work that a click
     * delays can finish.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }
    /**
     * Uses the last node with exactly this text, so where a label appears more than once, the one
     * later in tree order wins.
     */
    private fun node(text: String) = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    private fun click(text: String) {
        node(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun controlsCallTheirCallbacks() {
        show()
        click(activity.getString(R.string.ui_poc))
        click(activity.getString(R.string.led))
        click(activity.getString(R.string.priv_accept))
        // The slider is found by its current value of 70, which only the RX volume starts at among
        // the values passed. Setting 50 reports rxVolume=50.
        nodes().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 70f } // the RX volume
            .config[SemanticsActions.SetProgress].action!!.invoke(50f)
        // "20 s" reports totWarn=20. With essid at 99, "+" reports essid=1.
        click("20 s")
        click("+")
        click("Other")
        assertTrue(SemanticsProperties.Disabled in node("Current").config) // the current master can't be picked again
        click("English")
        // Typing into the on-press field sends its text as the first intents value, with the
        // second value still empty.
        node(activity.getString(R.string.on_press)).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a.b.DOWN"))
        assertEquals(listOf("uiMode=poc", "led=true", "privAccept=false", "rxVolume=50", "totWarn=20", "essid=1", "master=$other", "lang=en", "intents=a.b.DOWN,"), log)
    }

    @Test
    fun aprsChoicesCallTheirCallbacks() {
        show()
        // The callsign is shown with its SSID appended.
        assertTrue(nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith("EA1ABC-7") } })
        // "-5" chooses SSID 5, the on-TX choice reports an interval of 0 minutes, and the car
        // symbol reports "/>".
        click("-5")
        click(activity.getString(R.string.aprs_on_tx))
        click(activity.getString(R.string.sym_car))
        assertEquals(listOf("ssid=5", "minutes=0", "symbol=/>"), log)
    }
}
