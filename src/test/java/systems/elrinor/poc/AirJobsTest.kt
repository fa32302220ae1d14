/*
 * Drives the on-air panel from activity injected with AirFeed. Two keyed talkgroups make the badge
 * read 2. Filtering to one country, followed by a live key-up and key-down, changes the list, and
 * tapping a row catches that talkgroup. Each catch and release is checked both on screen and in
 * the gateway's subscriptions, which go back to 214 when hunting ends. The last part repeats a
 * catch through the PoC layout's grid and number keys.
 */
package systems.elrinor.poc

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.AirFeed

class AirJobsTest : App() {
    @Test
    fun panelListsTheFeedFiltersCatchesReleasesEndsAndFavourites() {
        // Both key-ups happen before launch, so the badge shows 2 as soon as the app is powered.
        AirFeed.keyUp(2142, "EA2AAA"); AirFeed.keyUp(3341, "XE1BBB")
        account("2141")
        val a = Screen.launch().get()
        power(a)
        Screen.waitFor(a, "on air") { "[📡 2]" in it }
        Screen.click(a, "📡 2")
        Screen.waitFor(a, "panel") { "[2142 Spain 2 EA2AAA]" in it && "[3341 Mexico 1 XE1BBB]" in it }
        Screen.click(a, "World"); Screen.idle(1000)
        Screen.click(a, "🇪🇸 Spain")
        // After filtering, 2143 keys up and 2142 drops. The Spain list then holds only 2143, the
        // badge reads 1, and the other country's row is gone.
        AirFeed.keyUp(2143, "EA3CCC"); AirFeed.keyDown(2142)
        Screen.waitFor(a, "Spain's TGs") { "[🇪🇸 Spain]" in it && "[2143 Spain 3 EA3CCC]" in it && "📡 1\n" in it && "XE1BBB" !in it }
        Screen.click(a, "★")
        assertEquals("TG 2143 added to favourites", ShadowToast.getTextOfLatestToast())

        Screen.click(a, "2143 Spain 3")
        // Catching a row narrows the gateway to just that talkgroup.
        Screen.waitFor(a, "caught") { "[HUNT ✕]" in it && gateway.subscriptions == listOf(setOf(2143)) }
        Screen.click(a, "HUNT ✕")
        // Releasing returns the subscription to 214 and the view to the panel.
        Screen.waitFor(a, "released to the panel") { "[2142 Spain 2 EA2AAA]" in it && gateway.subscriptions == listOf(setOf(214)) }
        Screen.click(a, "2142 Spain 2")
        Screen.waitFor(a, "caught") { "[HUNT · 1]" in it && gateway.subscriptions == listOf(setOf(2142)) }
        Screen.click(a, "HUNT · 1")
        Screen.waitFor(a, "panel while hunting") { "[End hunt]" in it }
        Screen.click(a, "End hunt")
        // Ending the hunt restores the account's talkgroup 214 both on screen and at the gateway.
        Screen.waitFor(a, "ended") { "[Talk in 214 Spain]" in it && gateway.subscriptions == listOf(setOf(214)) }

        // PoC: holding the centre frame opens the grid; keys 1–9 catch its slots.
        Screen.click(a, "Settings"); Screen.idle(); Screen.click(a, "SCREEN"); Screen.idle(); Screen.click(a, "PoC"); Screen.idle()
        Screen.click(a, "Back")
        Screen.waitFor(a, "PoC") { "Next TG" in it }
        Screen.press(a, "SCAN", 1300)
        Screen.waitFor(a, "grid") { "EA3CCC" in it }
        // Key 1, sent as down then up, picks the first slot, which holds 2143, the only talkgroup
        // still keyed.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1))
        Screen.waitFor(a, "slot 1 caught") { "2143\nSpain 3" in it && gateway.subscriptions == listOf(setOf(2143)) }
    }
}
