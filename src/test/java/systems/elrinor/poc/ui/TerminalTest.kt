/*
 * Tests the terminal and PoC screens with a RadioState that is receiving, and a Ui whose callbacks
 * record into calls. show composes through its own Recomposer, whose infinite animations suspend
 * forever, so idling the main looper can finish. onViewCreatedCallback collects each compose root,
 * so nodes() searches every attached root, including any opened over the screen. Controls that
 * have no click action are driven by raw MotionEvents at the node's centre. clear resets the
 * process-wide callback and AppState.priTg after each test.
 */
package systems.elrinor.poc.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ovh.adan.dmr.AppState
import systems.elrinor.poc.Radio
import systems.elrinor.poc.RadioState

@RunWith(RobolectricTestRunner::class)
class TerminalTest {
    /**
     * Filled by the creation callback. Roots from earlier shows stay in the list, and nodes()
     * skips them once they are detached.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * Connected and receiving on 214 from 2141234, with one heard entry for that station on 214.
     */
    private val rx = RadioState(
        connected = true, running = true, rx = true, rxTg = 214, rxSrc = 2141234,
        heard = listOf(AppState.Heard(1000L, 0L, 2141234, 214, false, false, ""))
    )

    /**
     * Set in the constructor, so it is in place before any composition; it stays global until
     * clear.
     */
    init { ViewRootForTest.onViewCreatedCallback = { roots += it } }

    @After
    fun clear() { ViewRootForTest.onViewCreatedCallback = null; AppState.priTg = 0 }

    /** The Ui MainActivity would build, with each callback noting its call. */
    private fun ui(tg: Int = 2141, pttOnScreen: Boolean = false): Ui {
        // a records just the name; c records the name followed by the Int it receives.
        fun a(name: String) = { calls += name }
        fun c(name: String) = { it: Int -> calls += "$name $it" }
        return Ui(
            "Spain", "HBP", "EA1ABC", 2141234, tg, listOf(214, 2141), emptySet<Int>(), false,
            { "" }, pttOnScreen, a("power"), a("settings"), a("exit"), c("select"), c("step"),
            a("scanner"), c("scanTg"), a("tgDialog"), a("enterTg"), a("enterPc"), c("fav"), c("removeFav"),
            a("endPrivate"), a("pttDown"), a("pttUp"), 0, 0, a("air"), a("huntRelease"), a("huntEnd"), c("askPrivate")
        )
    }

    private fun show(content: (Composer) -> Unit) {
        // Infinite animations (status dot, PTT ring) wait forever here, so the looper goes idle.
        val ctx = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(ctx)
        CoroutineScope(ctx).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(ComposeView(activity).apply {
            // Set inside apply, before setContentView attaches the view, so the composition runs
            // under this recomposer and its policy.
            setParentCompositionContext(recomposer)
            setContent {
                ThemeKt.AdnTheme({ c, _ -> content(c as Composer) }, currentComposer, 0)
            }
        })
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Only attached roots are searched, so screens from earlier show calls do not match.
        return roots.filter { (it as View).isAttachedToWindow }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    /**
     * Matches exact text or a content description, and takes the first match in root order.
     */
    private fun node(text: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
    }
    private fun click(text: String, long: Boolean = false) {
        node(text).config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    /** A finger tap on the node's centre (press-or-hold controls have no click action), or only [actions]. */
    private fun tap(text: String, vararg actions: Int = intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Each action is a separate event at the node's centre in window coordinates, dispatched
        // to the decor view with the looper idled after it.
        val at = node(text).boundsInWindow.center
        actions.forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, it, at.x, at.y, 0))
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun terminalShowsRxAndTheHeardRow() {
        show { c -> TerminalKt.TerminalScreen(rx, ui(pttOnScreen = true), c, 0) }
        val t = texts()
        // While receiving, the screen shows "Channel busy", the selected 2141, the source 2141234
        // and the RX TG as "TG 214".
        assertTrue(t.toString(), t.containsAll(listOf("Channel busy", "2141", "2141234", "TG 214")))
        // Without the PTT button the list has room for a second station, whose ID is 31 above, heard 1 ms earlier.
        val two = rx.copy(heard = rx.heard + AppState.Heard(999L, 0L, 2141265, 214, false, false, ""))
        // ui() defaults to no on-screen PTT.
        show { c -> TerminalKt.TerminalScreen(two, ui(), c, 0) }
        assertTrue(texts().containsAll(listOf("2141234", "2141265")))
    }

    @Test
    fun pttHeldAsItLeavesTheScreenEndsTx() {
        // Being state, setting shown to false recomposes the screen away while the finger is still
        // down.
        var shown by mutableStateOf(true)
        val screens = listOf<@Composable () -> Unit>(
            { if (shown) TerminalKt.TerminalScreen(rx, ui(pttOnScreen = true), currentComposer, 0) },
            { if (shown) PocScreen(rx, ui(pttOnScreen = true)) })
        for (screen in screens) {
            shown = true; calls.clear()
            @Suppress("UNCHECKED_CAST")
            show { c -> (screen as (Composer, Int) -> Unit)(c, 0) }
            // Only ACTION_DOWN is sent. Removing the screen must still produce pttUp, so calls
            // must be exactly pttDown followed by pttUp.
            tap("PTT", MotionEvent.ACTION_DOWN)
            shown = false
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("pttDown", "pttUp"), calls)
        }
    }

    @Test
    fun terminalControlsCallTheUi() {
        show { c -> TerminalKt.TerminalScreen(rx, ui(), c, 0) }
        click("2141") // the TG panel
        click("EC") // parrot
        val muted = Radio.muted
        // Mute flips Radio.muted directly and records nothing in calls.
        click("Mute")
        assertEquals(!muted, Radio.muted)
        click("Home TG", long = true) // home-TG editor
        // The first node with SetText is the home-TG editor's field.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("214"))
        ShadowLooper.idleMainLooper()
        click("Priority")
        click("Save")
        // The panel click gives tgDialog, the parrot button selects 9990, and the home and
        // priority steps add one select of 214.
        assertEquals(listOf("tgDialog", "select 9990", "select 214"), calls)
        // The home TG is stored under adn_home_tg in the "dmr" preferences, and Priority sets
        // AppState.priTg.
        val p = activity.getSharedPreferences("dmr", Context.MODE_PRIVATE)
        assertEquals(214, p.getInt("adn_home_tg", 0))
        assertEquals(214, AppState.priTg)
    }

    @Test
    fun pocShowsTheTgByPriorityAndSteps() {
        // The composable lambda is cast to a function of composer and change flags, so show can
        // call it with its composer.
        val poc: @Composable () -> Unit = { PocScreen(rx.copy(talkbackTg = 91), ui()) }
        @Suppress("UNCHECKED_CAST")
        show { c -> (poc as (Composer, Int) -> Unit)(c, 0) }
        assertTrue(texts().contains("214")) // RX TG before talkback and the selected TG
        // tap sends a down and an up; Next reports step 1 and Previous reports step -1.
        tap("Next TG")
        tap("Previous TG")
        assertEquals(listOf("step 1", "step -1"), calls)
    }
}
