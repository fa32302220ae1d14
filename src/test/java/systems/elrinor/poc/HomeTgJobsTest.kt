/*
 * Sets 2142 as home TG with priority through the dialog. It then checks that the parrot talkgroup
 * is joined alongside it, that a call heard on 2142 offers a reply there, and that Mute toggles
 * Radio.muted.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ovh.adan.dmr.aliasCall

class HomeTgJobsTest : App() {
    @Test
    fun homeTgWithPriorityParrotTalkbackAndMute() {
        val a = connected("2141")
        Screen.waitFor(a, "subscribed") { gateway.subscriptions == listOf(setOf(214)) }
        Screen.click(a, "Home TG"); Screen.idle(1000)
        Screen.type(a, "TG", "2142"); Screen.idle()
        Screen.click(a, "Priority"); Screen.idle()
        Screen.click(a, "Save")
        Screen.waitFor(a, "home TG saved and selected") { "Talk in 2142 Spain 2" in it && gateway.subscriptions == listOf(setOf(2142)) }
        // The home TG is kept in shared preferences under adn_home_tg.
        assertEquals(2142, Store(ctx).p.getInt("adn_home_tg", 0))
        Screen.click(a, "🦜")
        // Priority keeps 2142 subscribed while 9990 is selected, so the gateway holds both.
        Screen.waitFor(a, "parrot, home TG kept by PRI") { "Talk in 9990 Echo" in it && gateway.subscriptions == listOf(setOf(9990, 2142)) }

        val t = talker()
        // A call to 2142 arriving while 9990 is selected offers a reply, and transmit then targets
        // 2142.
        aliasCall(2145678, 2142, 214567801, 11).forEach { t.sendDmrd(it); Thread.sleep(60) }
        Screen.waitFor(a, "talkback") { "Reply in 2142 Spain 2" in it }
        assertEquals(2142, Radio.snapshot(Store(ctx)).txTg)
        Screen.click(a, "Home TG")
        // Home TG switches back, leaving only 2142 subscribed.
        Screen.waitFor(a, "home TG") { "Talk in 2142 Spain 2" in it && gateway.subscriptions == listOf(setOf(2142)) }

        Screen.click(a, "Mute")
        Screen.waitFor(a, "muted") { "[Unmute]" in it }
        assertTrue(Radio.muted)
        Screen.click(a, "Unmute")
        Screen.waitFor(a, "unmuted") { "[Mute]" in it && !Radio.muted }
    }
}
