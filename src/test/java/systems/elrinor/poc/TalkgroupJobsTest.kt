/*
 * Drives the launched app through one talkgroup session and checks the gateway's subscriptions
 * after each step. After power-up it joins 214, selects 2142 by typing it, and toggles 2142 as a
 * favourite. It then edits the scan list from the talkgroup panel and finally steps between
 * talkgroups in the PoC layout. The class extends App, which supplies `account`, `power`, `ctx`
 * and `gateway`. Each expected value of `gateway.subscriptions` is a list holding one set of
 * talkgroups. The order matters: 2142 must be a favourite before the panel lists it, and the PoC
 * layout must be chosen before the step buttons exist.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class TalkgroupJobsTest : App() {
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun selectFavouriteScanListScannerAndStep() {
        account("2141")
        // Fifteen talkgroups, 3100 to 3114, plus 2141 make 16 stored entries, so the scan list is
        // already at its limit and marking one more is refused.
        val scan = (3100 until 3115).toSet()
        Store(ctx).scanList = scan + 2141
        val a = Screen.launch().get()
        power(a)
        Screen.waitFor(a, "connected") { "Hold to talk" in it && gateway.subscriptions == listOf(setOf(214)) }
        Screen.click(a, "TG"); Screen.idle(1000)
        Screen.type(a, "", "2142"); Screen.idle(); Screen.click(a, "Go")
        Screen.waitFor(a, "selected") { "Talk in 2142 Spain 2" in it && gateway.subscriptions == listOf(setOf(2142)) }
        Screen.click(a, "FAV"); Screen.idle()
        assertEquals("TG 2142 added to favourites", toast())

        Screen.click(a, "Talk in")
        Screen.waitFor(a, "favourites with their names") { "[2141 Spain ADN]" in it && "[2142 TX Spain 2]" in it }
        Screen.click(a, "#7"); Screen.idle() // 214's scan mark: a 17th TG
        assertEquals("At most 16 TGs in the scan list", toast())
        Screen.click(a, "Scanner off")
        // Scanning subscribes one set made of the 16 scan entries plus the selected 2142, which is
        // 17 talkgroups in all; the selected talkgroup does not count against the limit.
        Screen.waitFor(a, "scanning") { gateway.subscriptions == listOf(scan + 2141 + 2142) }
        Screen.click(a, "#11") // 2141's scan mark
        Screen.waitFor(a, "2141 left the scan") { "[ ] #11" in it && gateway.subscriptions == listOf(scan + 2142) }
        Screen.click(a, "Scanner on")
        // With the scanner stopped, only the selected talkgroup stays subscribed.
        Screen.waitFor(a, "scanner off") { gateway.subscriptions == listOf(setOf(2142)) }

        Screen.click(a, "#0"); Screen.idle() // closes the talkgroups
        Screen.click(a, "FAV"); Screen.idle()
        assertEquals("TG 2142 removed from favourites", toast())
        // The step buttons are in the PoC layout.
        Screen.click(a, "Settings"); Screen.idle(); Screen.click(a, "SCREEN"); Screen.idle(); Screen.click(a, "PoC"); Screen.idle()
        // Back leaves Settings for the main screen, which is now in the PoC layout.
        Screen.click(a, "Back")
        Screen.waitFor(a, "PoC") { "Next TG" in it }
        Screen.press(a, "Next TG")
        // Next from 2142 lands on 214, and Previous from 214 lands on 9990. Each step resubscribes
        // the gateway to just that one talkgroup.
        Screen.waitFor(a, "next") { gateway.subscriptions == listOf(setOf(214)) }
        Screen.press(a, "Previous TG")
        Screen.waitFor(a, "previous") { "9990\nEcho" in it && gateway.subscriptions == listOf(setOf(9990)) }
    }
}
