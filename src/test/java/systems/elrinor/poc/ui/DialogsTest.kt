/*
 * Tests the app's dialogs as composables. Screen hosts content in a ComponentActivity and searches
 * both the activity and every dialog still showing through their semantics trees. Tests find nodes
 * by text or content description, click them, type into text fields by index, and poll for results
 * that arrive asynchronously. DialogsTest covers account setup with an owner check through RadioId
 * and CallsignLookup, talkgroup entry with favourites, and the private-call question.
 * QuickDialogTest covers selecting a talkgroup and choosing among callsign matches.
 */
package systems.elrinor.poc.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ovh.adan.dmr.CallsignLookup
import standin.RadioId
import standin.Users
import systems.elrinor.poc.Masters
import systems.elrinor.poc.Store

/** Renders composables in an activity and its dialogs, and works them through the semantics tree. */
open class Screen {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity.
     */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Idling after setContent finishes the first composition before any node lookup.
     */
    fun show(content: @Composable () -> Unit) { activity.setContent(content = content); idle() }
    fun idle() = ShadowLooper.idleMainLooper()
    fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The windows are the activity's plus those of dialogs that are still showing. Windows
        // without a compose root are dropped by mapNotNull.
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
    /**
     * Content descriptions count as texts, so controls with no visible text can be found too.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    fun texts() = nodes().flatMap { it.texts() }
    /**
     * Returns the i-th match in window order, then tree order. It throws if fewer than i+1 nodes
     * match.
     */
    fun node(text: String, i: Int = 0) = nodes().filter { text in it.texts() }[i]
    /**
     * A node counts as enabled when it lacks the Disabled property.
     */
    fun enabled(text: String) = node(text).config.getOrNull(SemanticsProperties.Disabled) == null
    fun click(text: String, i: Int = 0) { node(text, i).config[SemanticsActions.OnClick].action!!(); idle() }
    /**
     * Fields are numbered across all searched windows, so index 0 is the first text field in the
     * activity or the first dialog.
     */
    private fun field(i: Int) = nodes().filter { SemanticsActions.SetText in it.config }[i]
    /**
     * SetText replaces the whole field, so each type call sets the text rather than appending to
     * it.
     */
    fun type(i: Int, s: String) { field(i).config[SemanticsActions.SetText].action!!(AnnotatedString(s)); idle() }
    fun ime(i: Int) { field(i).config[SemanticsActions.OnImeAction].action!!(); idle() }
    /**
     * Polls every 50 ms and idles the looper between checks, for up to 10 s. A timeout fails with
     * every text on screen in the message.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) { assertTrue("$what: ${texts()}", System.currentTimeMillis() < end); Thread.sleep(50); idle() }
    }
}

@RunWith(RobolectricTestRunner::class)
class DialogsTest : Screen() {
    /**
     * Both lookups are started before each test so that ids and callsigns typed into the dialogs
     * can be resolved.
     */
    @Before fun start() { RadioId.start(); CallsignLookup.init(activity) }

    @Test
    fun setupShowsOwnerRefusesMismatchAndSavesAccount() {
        val u = Users.all[2]
        val masters = Masters.load(activity)
        var saved: List<Any>? = null
        show { SetupScreen(Store(activity), masters) { m, call, id, pass -> saved = listOf(m.id, call, id, pass) } }
        // The callsign is typed in lower case, yet the owner is confirmed and Connect is enabled,
        // so the match ignores case.
        type(0, u.callsign.lowercase()); type(1, u.id.toString()); type(2, "secret")
        waitFor("owner shown") { "✓ ${u.callsign} · ${u.fname}" in texts() }
        assertTrue(enabled("Connect"))
        // Keeping the same ID but a different callsign shows whose ID it is and disables Connect.
        type(0, "EA9ZZZ")
        assertTrue("This ID belongs to ${u.callsign} · ${u.fname}" in texts())
        assertFalse(enabled("Connect"))
        type(0, u.callsign)
        click("Connect")
        // The saved master is the first one loaded, because no other master was picked.
        assertEquals(listOf(masters[0].id, u.callsign, u.id, "secret"), saved)
    }

    @Test
    fun tgDialogGoesOnDigitsAndEditsFavourites() {
        val got = mutableListOf<Any>()
        show { TgDialog(listOf(214, 9990), { "n$it" }, true, { got.add(it) }, { got.add(it) }, { got += "closed" }) }
        // The letter is dropped and 21a42 becomes 2142. The IME action then selects 2142 and
        // closes the dialog.
        type(0, "21a42")
        ime(0)
        assertEquals(listOf(2142, "closed"), got)
        got.clear()
        // Each favourites callback receives a whole new list built from the favourites passed in.
        // Adding 2142 gives [214, 9990, 2142]. Because the dialog still holds the original [214,
        // 9990], removing the second entry gives [214], not [214, 2142].
        click("+ n2142")
        click("\u2715", 2) // the second favourite's remove button (the first ✕ closes the dialog)
        assertEquals(listOf(listOf(214, 9990, 2142), listOf(214)), got)
    }

    @Test
    fun privateAskOkCallsThenCloses() {
        val got = mutableListOf<String>()
        show { PrivateAskDialog(2141234, "EA1ABC", { got += "call" }, { got += "closed" }) }
        assertTrue("Call EA1ABC (2141234) privately?" in texts())
        // OK places the call first and closes second.
        click("OK")
        assertEquals(listOf("call", "closed"), got)
    }
}

// Its own class (so its own JVM): the dialogs it leaves behind upset the other tests' windows.
@RunWith(RobolectricTestRunner::class)
class QuickDialogTest : Screen() {
    /**
     * Same lookup setup as DialogsTest, needed for the callsign searches below.
     */
    @Before fun start() { RadioId.start(); CallsignLookup.init(activity) }

    @Test
    fun quickDialogSelectsTgAndCallsOneOrPicksAmongSeveralMatches() {
        val got = mutableListOf<String>()
        // With a name lambda giving TG plus the number, typing digits shows that name, and Go
        // selects the talkgroup and then closes.
        show { QuickDialog({ "TG$it" }, { got += "tg $it" }, { got += "pc $it" }, { got += "closed" }) }
        type(0, "2142")
        assertTrue("TG2142" in texts())
        click("Go")
        assertEquals(listOf("tg 2142", "closed"), got)

        got.clear(); show { QuickDialog({ "" }, {}, { got += "pc $it" }, { got += "closed" }, true) }
        type(0, Users.all[2].callsign.lowercase()); ime(0)
        // A callsign with one match is called directly from the IME action. The lookup finishes
        // asynchronously, so the test polls for it.
        waitFor("one match called") { got == listOf("pc ${Users.all[2].id}", "closed") }

        got.clear(); show { QuickDialog({ "" }, {}, { got += "pc $it" }, { got += "closed" }, true) }
        // The first test user's callsign matches several users, so Go shows a pick list and calls
        // no one until a row is chosen.
        type(0, Users.all[0].callsign); click("Go")
        waitFor("pick list") { "Pick one" in texts() }
        assertTrue(got.isEmpty())
        click("${Users.all[1].callsign} · ${Users.all[1].fname}")
        assertEquals(listOf("pc ${Users.all[1].id}", "closed"), got)
    }
}
