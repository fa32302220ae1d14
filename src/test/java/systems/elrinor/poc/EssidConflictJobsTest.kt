/*
 * Makes the HBP session drop three times by closing and reopening the master each time. It checks
 * that the ESSID warning toast is absent while connected on each of those rounds and shown after
 * the third drop. hbp always holds the master that is open now, so teardown closes the right one.
 */
package systems.elrinor.poc

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.HbpMaster

class EssidConflictJobsTest : App() {
    /**
     * Starts as App's master and is replaced on each reopen.
     */
    private var hbp = master

    @After
    fun closeMaster() = hbp.close()

    /** The port is free once the closed master's receive thread has left. */
    private fun reopen(): HbpMaster {
        // The old master may still hold port 62031, so construction is retried up to 100 times, 50
        // ms apart (about five seconds). The last attempt sits outside runCatching, so its
        // exception fails the test.
        repeat(100) { runCatching { return HbpMaster(62031, Screen.PASS, gateway) }; Thread.sleep(50) }
        return HbpMaster(62031, Screen.PASS, gateway)
    }

    @Test
    fun threeShortDropsWithinTwoMinutesWarnOfAnEssidConflict() {
        account("3341")
        val a = Screen.launch().get()
        power(a)
        val warning = "Repeated disconnects: another station may be using ESSID 01"
        // Each round waits for the connection, checks that the toast has not appeared yet, then
        // forces a drop.
        repeat(3) { n ->
            Screen.waitFor(a, "connected $n") { "Hold to talk" in it }
            assertFalse(ShadowToast.showedToast(warning))
            // A master that forgets the session: the next keep-alive is refused.
            hbp.close()
            hbp = reopen()
            Screen.waitFor(a, "dropped $n") { "Hold to talk" !in it }
        }
        Screen.idle()
        assertTrue(ShadowToast.showedToast(warning))
    }
}
