/*
 * Runs HbpClient against an in-process HbpMaster on port 62031. One test logs in, sees a
 * keep-alive answered and a wrong passphrase refused. The other sends a talker-alias group call
 * from one peer and checks what a second peer receives. Each client runs runOnce on its own thread
 * and is stopped and joined in stop before master is closed. AppState is global, so the tests set
 * or clear the fields they check.
 */
package ovh.adan.dmr

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.HbpMaster
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HbpClientTest {
    private val master = HbpMaster(62031, "s3cret")
    private val clients = mutableListOf<HbpClient>()
    private val threads = mutableListOf<Thread>()
    private val log = CopyOnWriteArrayList<String>()

    /**
     * Log lines are prefixed with the peer ID, so the two clients' messages can be told apart in
     * the shared log.
     */
    private fun client(peer: Int, pass: String = "s3cret", onDmrd: (HbpClient.DmrdInfo) -> Unit = {}) =
        HbpClient("master-es.example", 62031, pass, peer, "EA1ABC", null, {}, { log += "$peer $it" }, onDmrd)
            .also { clients += it; threads += thread { it.runOnce() } }

    @After
    fun stop() {
        clients.forEach { it.stop() }
        threads.forEach { it.join(3000) }
        master.close()
    }

    @Test
    fun loginKeepAliveAndWrongPassphrase() {
        val c = client(214123401)
        until("connected") { c.connected && AppState.connected }
        until("pong") { "214123401 pong #1" in log }

        val bad = client(214123402, "wrong")
        until("rejected") { bad.authRejected }
        assertFalse(bad.connected)
    }

    @Test
    fun voiceFromAnotherPeerArrivesWithTalkerAlias() {
        val got = CopyOnWriteArrayList<HbpClient.DmrdInfo>()
        // As the service does: the stream being received is the active one.
        val rx = client(214123501) { got += it; AppState.rxStream = it.streamId; AppState.rxActive = true }
        val tx = client(214123401)
        until("connected") { rx.connected && tx.connected }
        AppState.rxAlias = ""

        for (p in aliasCall(2141234, 214, 214123401, 0x5eed)) { tx.sendDmrd(p); Thread.sleep(5) }
        // aliasCall yields 14 packets: header, twelve voice bursts and terminator.
        until("call") { got.size == 14 }
        assertEquals(listOf(2141234 to 214), got.map { it.rfSrc to it.dst }.distinct())
        assertEquals(listOf(2 to "group"), got.map { it.slot to it.callType }.distinct())
        assertEquals(listOf(2 to 1) + (0 until 12).map { (if (it % 6 == 0) 1 else 0) to it % 6 } + (2 to 2),
            got.map { it.frameType to it.dvseq })
        assertArrayEquals(AMBE, DmrVoice.extractAmbeFrames(got[3].burst).reduce(ByteArray::plus))
        assertEquals("EA1ABC Juan", AppState.rxAlias)
    }
}
