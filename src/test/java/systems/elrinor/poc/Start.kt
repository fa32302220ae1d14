package systems.elrinor.poc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ovh.adan.dmr.DmrService
import standin.Directory
import standin.HbpMaster
import standin.OdtpGateway
import standin.RadioId
import standin.SubscriberIds
import standin.TgDirectory
import java.io.Closeable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs MainActivity under Robolectric with the stand-ins, prints the texts and
 * controls the screen shows and saves a screenshot. Options: -Daccount=master,callsign,id,password saves an
 * account first; -Dclick=Label,… clicks those controls in turn (#n the n-th control, Label=text types into a
 * field); -Dshot=file (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        Screen.standIns()
        System.getProperty("account")?.split(",")?.let { (m, call, id, pass) ->
            val ctx = RuntimeEnvironment.getApplication()
            Store(ctx).saveAccount(Masters.load(ctx).first { it.id == m }, call, id.toInt(), pass)
        }
        val a = Screen.launch().get()
        Screen.idle(2000)
        println(Screen.describe(a))
        System.getProperty("click")?.split(",")?.filter { it.isNotEmpty() }?.forEach {
            if ('=' in it) Screen.type(a, it.substringBefore('='), it.substringAfter('=')) else Screen.click(a, it)
            Screen.idle(3000)
            println("-- after $it:\n" + Screen.describe(a))
        }
        val out = File(System.getProperty("shot", "target/screen.png"))
        Screen.shot(a, out)
        println("screenshot: ${out.absolutePath}")
    }
}

/** Reads and drives the Compose screen of an activity through its semantics tree; hosts the radio service. */
object Screen {
    const val PASS = "s3cret"

    /** The masters of the bundled list on one HBP master and one ODTP gateway, and the HTTPS look-ups. */
    fun standIns(): List<Closeable> {
        val gateway = OdtpGateway(54005, PASS)
        val master = HbpMaster(62031, PASS, gateway)
        Directory.start(); RadioId.start(); SubscriberIds.start(); TgDirectory.start()
        Directory.servers.add(Directory.Server(2141, "master-es.example", "Spain", 62031, 54005))
        Directory.servers.add(Directory.Server(3341, "master-mx.example", "Mexico", 62031, null))
        return listOf(master, gateway)
    }

    /** Starts MainActivity as Android would; frames then come only as [idle] moves the clock on. */
    fun launch(): ActivityController<MainActivity> {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Runs the main looper for [ms] of real time; a service the app starts is created as Android would. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
                if (it.component?.className == DmrService::class.java.name) {
                    // A running service gets the intent itself; a stopped one is created anew.
                    val s = DmrService.instance
                    if (s != null && !shadowOf(s).isStoppedBySelf) s.onStartCommand(it, 0, 1)
                    else Robolectric.buildService(DmrService::class.java, it).create().startCommand(0, 1)
                }
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun nodes(a: Activity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Lazy lists compose their items as they are measured, which a frame here doesn't do by itself.
        val windows = listOf(a.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { all(it.also { r -> r.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode) }
    }

    fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun controls(a: Activity) = nodes(a).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** One line per node that shows something: texts, [buttons] (an unlabelled one as [#n]), fields and switches. */
    fun describe(a: Activity): String {
        val ids = controls(a).map { it.id }
        return nodes(a).mapNotNull { n ->
        val text = label(n).ifEmpty { ids.indexOf(n.id).takeIf { it >= 0 }?.let { "#$it" } ?: "" }
        val field = n.config.getOrNull(SemanticsProperties.EditableText)
        val toggle = n.config.getOrNull(SemanticsProperties.ToggleableState)
        when {
            field != null -> "field \"$text\": $field"
            toggle != null -> (if (toggle == ToggleableState.On) "[x] " else "[ ] ") + text
            n.config.getOrNull(SemanticsActions.OnClick) != null -> "[$text]"
            text.isNotEmpty() -> text
            else -> null
        }
    }.joinToString("\n")
    }

    fun texts(a: Activity) = nodes(a).map { label(it) }

    fun enabled(a: Activity, what: String) = nodes(a).first { label(it) == what }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Runs the app until [cond] holds for the screen's texts (a line each), for up to 10 s. */
    fun waitFor(a: Activity, what: String, cond: (String) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond(describe(a))) { assertTrue("$what:\n${describe(a)}", System.currentTimeMillis() < end); idle(100) }
    }

    /** Clicks the control whose text or description is [what], else the first that contains it (#n: the n-th control). */
    fun click(a: Activity, what: String) {
        val n = what.removePrefix("#").toIntOrNull()?.let { controls(a)[it] }
            ?: controls(a).let { c -> c.firstOrNull { label(it) == what } ?: c.first { label(it).contains(what) } }
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the first node whose text or description contains [what] for [ms] (press-or-hold controls have no click action). */
    fun press(a: Activity, what: String, ms: Long = 100) {
        val at = nodes(a).first { label(it).contains(what) }.boundsInWindow.center
        val t = android.os.SystemClock.uptimeMillis()
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        idle(ms)
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        idle()
    }

    /** Types [text] into the field whose label contains [what]. */
    fun type(a: Activity, what: String, text: String) {
        val n = nodes(a).first { it.config.getOrNull(SemanticsProperties.EditableText) != null && label(it).contains(what) }
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    fun shot(a: Activity, file: File) {
        val v = a.window.decorView
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
