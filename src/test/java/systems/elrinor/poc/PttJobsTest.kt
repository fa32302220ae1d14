/*
 * Transmits from the UI over HBP to master 3341 with a 3 s time-out, watching what a talker client
 * receives. A 1.5 s hold sends one complete call, and a 5 s hold is cut at the TOT. With latching
 * PTT, one tap starts a call and a second tap ends it.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ovh.adan.dmr.AppState
import ovh.adan.dmr.HbpClient
import java.util.concurrent.CopyOnWriteArrayList

class PttJobsTest : App() {
    @Test
    fun holdingPttSendsACallThatTotCutsAndLatchKeeps() {
        account("3341")
        Store(ctx).totSec = 3
        val got = CopyOnWriteArrayList<HbpClient.DmrdInfo>()
        talker { got += it }
        // Counts packets with frame type 2 and dvseq 2, which appear once per call here, so the
        // count reaches 1 after the first press and 3 after the latched call.
        fun calls() = got.count { it.frameType == 2 && it.dvseq == 2 }
        val a = Screen.launch().get()
        power(a)
        Screen.waitFor(a, "connected") { "Hold to talk" in it }

        Screen.press(a, "Hold to talk", 1500)
        Screen.waitFor(a, "relayed and ended") { calls() == 1 && "Hold to talk" in it }
        // The first call's packets with dvseq 1 show the account's id sending to talkgroup 334.
        assertEquals(listOf(2141234 to 334), got.filter { it.frameType == 2 && it.dvseq == 1 }.map { it.rfSrc to it.dst })
        Screen.press(a, "Hold to talk", 5000)
        val tx = AppState.heard.first { it.tx }
        // Time on air is the tx entry's end minus its start. With the TOT at 3 s it should be near
        // 3000 ms, and 2500..4000 allows for timing slack.
        assertTrue("cut at the TOT: ${tx.endMs - tx.tMs}", tx.endMs - tx.tMs in 2500..4000)

        Screen.click(a, "Settings"); Screen.idle(); Screen.click(a, "PTT"); Screen.idle(); Screen.click(a, "Latching PTT"); Screen.idle()
        Screen.click(a, "Back")
        Screen.waitFor(a, "latching") { "Tap to talk" in it }
        Screen.press(a, "Tap to talk")
        Screen.waitFor(a, "on air after the tap, TOT counting") { "left\nTap to stop" in it }
        Screen.press(a, "Tap to stop")
        Screen.waitFor(a, "second tap ends it") { calls() == 3 && "Tap to talk" in it }
        // The latched call was ended by the second tap in under 2.5 s, before the TOT could end
        // it.
        assertTrue(AppState.heard.first { it.tx }.let { it.endMs - it.tMs } < 2500)
    }
}
