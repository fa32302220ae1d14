package systems.elrinor.poc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.KeyEvent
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import ovh.adan.dmr.AMBE
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.DmrVoice
import ovh.adan.dmr.HbpClient
import ovh.adan.dmr.until
import standin.AirFeed
import standin.AprsIs
import standin.Directory
import standin.HbpMaster
import standin.OdtpGateway
import standin.RadioId
import standin.SubscriberIds
import standin.TgDirectory
import standin.UpdateHost
import standin.Users
import java.io.Closeable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * The start command (README): runs MainActivity under Robolectric with the stand-ins, prints the texts and
 * controls the screen shows and saves a screenshot. Options: -Daccount=master,callsign,id,password saves an
 * account first; -Dlocation=lat,lon gives the device a GPS fix; -Dclick=Label,… runs those steps in turn: clicks a
 * control (#n the n-th control), Label=text types into a field, Label~ms holds a control, key:NAME(~ms) a key,
 * call:ID>TG(~ms) / pcall:ID>ID(~ms) a second station's group / private call; -Dshot=file (default target/screen.png).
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
        System.getProperty("location")?.split(",")?.let { (lat, lon) -> Screen.location(lat.toDouble(), lon.toDouble()) }
        // c.get() is the current activity: the app recreates it on a language change.
        val c = Screen.launch()
        Screen.idle(2000)
        println(Screen.describe(c.get()))
        var toasts = 0
        fun show(what: String) {
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(toasts).forEach {
                toasts++; println("toast: " + ReflectionHelpers.getField<String>(Shadow.extract(it), "text"))
            }
            println("-- $what:\n" + Screen.describe(c.get()))
        }
        System.getProperty("click")?.split(",")?.filter { it.isNotEmpty() }?.forEach { step ->
            val what = step.substringBefore('~')
            val ms = step.substringAfter('~', "").toLongOrNull()
            val held = { show("while $step") }
            when {
                what.startsWith("key:") -> key(c.get(), what.removePrefix("key:"), ms, held)
                what.startsWith("call:") || what.startsWith("pcall:") -> what.substringAfter(':').split('>').let { (src, dst) ->
                    call(src.toInt(), dst.toInt(), what.startsWith("p"), ms ?: 1000, held)
                }
                '=' in step -> Screen.type(c.get(), step.substringBefore('='), step.substringAfter('='))
                ms != null -> Screen.press(c.get(), what, ms, held)
                else -> if (!Screen.click(c.get(), step)) println("$step is disabled: nothing happens")
            }
            Screen.idle(3000)
            show("after $step")
        }
        val out = File(System.getProperty("shot", "target/screen.png"))
        Screen.shot(c.get(), out)
        println("screenshot: ${out.absolutePath}")
    }

    /** Sends the key's down and up as the device does, holding it [ms] if given. */
    private fun key(a: Activity, name: String, ms: Long?, held: () -> Unit) {
        val code = KeyEvent::class.java.getField("KEYCODE_$name").getInt(null)
        val t = SystemClock.uptimeMillis()
        a.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0))
        if (ms != null) { Screen.idle(ms); held() }
        a.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    }

    private val talker by lazy { Screen.talker() }

    /** A second station's voice call of about [ms] from [src] to talkgroup (or, [priv], station) [dst]; the feed lists a group call. */
    private fun call(src: Int, dst: Int, priv: Boolean, ms: Long, held: () -> Unit) {
        val vs = DmrVoice.VoiceStream(dst, src, priv)
        val stream = Random.nextInt()
        var seq = 0
        fun send(vb: DmrVoice.VBurst) =
            talker.sendDmrd(DmrVoice.dmrdHeader(seq++, src, dst, 214567801, 2, if (priv) 1 else 0, vb.frameType shl 4 or vb.dtypeVseq, stream) + vb.burst)
        if (!priv) AirFeed.keyUp(dst, Users.all.firstOrNull { it.id == src }?.callsign ?: "$src")
        val voice = thread {
            send(vs.header)
            for (i in 0 until ms / 60) { send(vs.voice(i.toInt(), DmrVoice.ambe27ToBits(AMBE))); Thread.sleep(60) }
        }
        while (voice.isAlive) Screen.idle(20)
        held()
        send(vs.terminator)
        AirFeed.keyDown(dst)
    }
}

/** Reads and drives the Compose screen of an activity through its semantics tree; hosts the radio service. */
object Screen {
    const val PASS = "s3cret"

    /** The masters of the bundled list on one HBP master and one ODTP gateway, the HTTPS hosts and APRS-IS. */
    fun standIns(): List<Closeable> {
        val gateway = OdtpGateway(54005, PASS)
        val master = HbpMaster(62031, PASS, gateway)
        Directory.start(); RadioId.start(); SubscriberIds.start(); TgDirectory.start(); UpdateHost.start(); AirFeed.start()
        Directory.servers.add(Directory.Server(2141, "master-es.example", "Spain", 62031, 54005))
        Directory.servers.add(Directory.Server(3341, "master-mx.example", "Mexico", 62031, null))
        return listOf(master, gateway, AprsIs())
    }

    /** A second station on the master as [peer]; [onDmrd] gets what the master relays to it. */
    fun talker(peer: Int = 214567801, onDmrd: (HbpClient.DmrdInfo) -> Unit = {}) =
        HbpClient("master-es.example", 62031, PASS, peer, "EA1XYZ", null, {}, {}, onDmrd)
            .also { thread { it.runOnce() }; until("talker") { it.connected } }

    /** Grants the location permission and gives the device a GPS fix at [lat], [lon]. */
    fun location(lat: Double, lon: Double) {
        val ctx = RuntimeEnvironment.getApplication()
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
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
            // Robolectric's recreate ends by asking for window focus, which needs a frame that the paused choreographer
            // gives only as the clock moves: the new activity is up by then.
            runCatching { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }.exceptionOrNull()
                ?.takeIf { e -> e.stackTrace.none { it.methodName == "windowFocusChanged" } }?.let { throw it }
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
        val off = if (disabled(n)) " (disabled)" else ""
        when {
            field != null -> "field \"$text\": $field"
            toggle != null -> (if (toggle == ToggleableState.On) "[x] " else "[ ] ") + text + off
            n.config.getOrNull(SemanticsActions.OnClick) != null -> "[$text]$off"
            text.isNotEmpty() -> text
            else -> null
        }
    }.joinToString("\n")
    }

    fun texts(a: Activity) = nodes(a).map { label(it) }

    private fun disabled(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Disabled) != null

    fun enabled(a: Activity, what: String) = !disabled(nodes(a).first { label(it) == what })

    /** Runs the app until [cond] holds for the screen's texts (a line each), for up to 10 s. */
    fun waitFor(a: Activity, what: String, cond: (String) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond(describe(a))) { assertTrue("$what:\n${describe(a)}", System.currentTimeMillis() < end); idle(100) }
    }

    /**
     * Clicks the control whose text or description is [what], else the first that contains it (#n: the n-th control);
     * false, and nothing happens, where it is disabled.
     */
    fun click(a: Activity, what: String): Boolean {
        val n = what.removePrefix("#").toIntOrNull()?.let { controls(a)[it] }
            ?: controls(a).let { c -> c.firstOrNull { label(it) == what } ?: c.first { label(it).contains(what) } }
        if (disabled(n)) return false
        return n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Touches the first node whose text or description contains [what] for [ms] (press-or-hold controls have no click
     * action); [held] runs just before the release.
     */
    fun press(a: Activity, what: String, ms: Long = 100, held: () -> Unit = {}) {
        val at = nodes(a).first { label(it).contains(what) }.boundsInWindow.center
        val t = android.os.SystemClock.uptimeMillis()
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        idle(ms)
        held()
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
