/*
 * Exercises AirWatch and AirScreen. AirWatch follows a feed of which stations are transmitting on
 * which talkgroups, and AirScreen shows its rows. AirFeed supplies the traffic: keyUp starts a
 * transmission and keyDown ends it. acquire and release are counted, so watching starts at the
 * first acquire and stops at the last release. Rows come from `AirWatch.model.rows`, filtered by
 * `AirWatch.keep`. The feed runs in real time, so the tests poll with `until` instead of relying
 * on the looper alone.
 */
package systems.elrinor.poc.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.AirFeed
import systems.elrinor.poc.AirSlots
import systems.elrinor.poc.AirWatch

@RunWith(RobolectricTestRunner::class)
class AirTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Polls cond every 50 ms for up to 30 s and returns its final value, so a timeout fails the
     * caller's assertTrue instead of throwing.
     */
    private fun until(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30000
        while (!cond() && System.currentTimeMillis() < end) Thread.sleep(50)
        return cond()
    }
    /**
     * With the default country 0, every talkgroup these tests send is kept; a country code keeps
     * only that country's talkgroups.
     */
    private fun heard(tg: Int, country: Int = 0) =
        AirWatch.model.rows(System.currentTimeMillis(), AirWatch.keep(country, emptyList())).any { it.tg == tg }

    /**
     * Searches depth-first under the activity's decor view for the first compose root, then
     * flattens its semantics tree root-first. Dialog windows are not searched.
     */
    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }
    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun click(text: String) {
        // Takes the first node that both shows the text and has a click action, since a label can
        // sit inside a node that is not clickable. Idling afterwards lets the click's effects run.
        nodes().first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test fun panelListsTheFeedAndPicksHuntOrFavourite() {
        AirFeed.start()
        AirFeed.keyUp(2141, "EA1ABC")
        AirWatch.acquire()
        assertTrue(until { heard(2141) })
        val picked = mutableListOf<Int>()
        val faved = mutableListOf<Int>()
        // Builds a new AirUi from the current rows on each call. slots is null for the list and a
        // slot array for the grid. The picked and favourite callbacks cast the item to Int and
        // record it.
        fun show(slots: Array<Int?>?) {
            val rows = AirWatch.model.rows(System.currentTimeMillis(), AirWatch.keep(0, emptyList()))
            activity.setContent {
                AirScreen(AirUi(rows, slots, rows.count { it.on }, AirWatch.model.fresh(System.currentTimeMillis()), "World",
                    91, 0, emptySet(), { "" }, { picked += it as Int }, {}, {}, {}, {}, { faved += it as Int }, {}))
            }
            ShadowLooper.idleMainLooper()
        }
        show(null)
        click("EA1ABC")
        // Both clicks pass the row's talkgroup 2141: tapping the callsign picks it and ★ adds it
        // as a favourite.
        click("★")
        assertEquals(listOf(2141), picked)
        assertEquals(listOf(2141), faved)
        // POC grid: the TG takes a stable slot, a tap hunts it
        show(AirSlots(4).update(AirWatch.model.rows(System.currentTimeMillis()) { true }).copyOf())
        click("EA1ABC")
        assertEquals(listOf(2141, 2141), picked)
        AirWatch.release()
        AirFeed.keyDown(2141)
    }

    @Test fun countryFilterKeepsThatMccsTalkgroups() {
        AirFeed.start()
        AirFeed.keyUp(2145, "EA5XY")
        AirFeed.keyUp(3341, "XE1AA")
        AirWatch.acquire()
        assertTrue(until { heard(3341) && heard(2145) })
        // countries() holds 214 and 334, the leading three digits of the two talkgroups heard.
        // Filtering on 214 keeps 2145 and drops 3341.
        assertTrue(AirWatch.countries().containsAll(listOf(214, 334)))
        assertTrue(heard(2145, 214))
        assertFalse(heard(3341, 214))
        AirWatch.release()
    }

    @Test fun watchingRunsFromFirstAcquireToLastRelease() {
        AirFeed.start()
        AirWatch.acquire()
        // Two acquires followed by one release leave the count at one, so 2621 is still heard.
        AirWatch.acquire()
        AirWatch.release()
        AirFeed.keyUp(2621, "DL1AB")
        assertTrue(until { heard(2621) })
        // This second release stops watching. 2622, keyed 500 ms later, is still missing after 4 s
        // and appears only once acquire starts watching again.
        AirWatch.release()
        Thread.sleep(500)
        AirFeed.keyUp(2622, "DL2CD")
        Thread.sleep(4000)
        assertFalse(heard(2622))
        AirWatch.acquire()
        assertTrue(until { heard(2622) })
        AirWatch.release()
    }
}
