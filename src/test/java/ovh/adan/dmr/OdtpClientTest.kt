package ovh.adan.dmr

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.HbpMaster
import standin.OdtpGateway
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class OdtpClientTest {
    private val gateway = OdtpGateway(54005, "s3cret")
    private val master = HbpMaster(62031, "s3cret", gateway)
    private val clients = mutableListOf<NetClient>()
    private val threads = mutableListOf<Thread>()
    private val got = CopyOnWriteArrayList<HbpClient.DmrdInfo>()

    private fun odtp(id: Int, tg: Int = 214, pass: String = "s3cret") =
        OdtpClient("master-es.example", 54005, pass, 0, id, tg, null, {}, {}, { got += it })
            .also { clients += it; threads += thread { it.runOnce() } }

    /**
     * Returns the client itself after waiting for it to connect, so it can follow odtp(...) in a
     * chain.
     */
    private fun <T : NetClient> T.online() = also { c -> until("connected") { c.connected } }

    @Before
    fun state() {
        // AppState is global, so the scan list, priority talkgroup and alias are reset before each
        // test.
        AppState.scanTgs = emptySet(); AppState.priTg = 0; AppState.rxAlias = ""
    }

    @After
    fun stop() {
        clients.forEach { it.stop() }
        threads.forEach { it.join(3000) }
        master.close(); gateway.close()
        portsFree(54005, 62031)
    }

    // A closed stand-in's port is free again once its receive thread has left.
    private fun portsFree(vararg ports: Int) = until("ports free") {
        ports.all { runCatching { DatagramSocket(it, InetAddress.getLoopbackAddress()).close() }.isSuccess }
    }

    @Test
    fun loginSubscriptionsAndWrongPassphrase() {
        AppState.scanTgs = setOf(91); AppState.priTg = 2141
        val c = odtp(2141234).online()
        // The single set holds the scan list, the talkgroup and the priority talkgroup: 91, 214
        // and 2141.
        until("login subscriptions") { gateway.subscriptions == listOf(setOf(91, 214, 2141)) }
        c.setTalkgroup(2142)
        // Changing the talkgroup or the scan list updates the same subscription, so the list keeps
        // one entry.
        until("talkgroup") { gateway.subscriptions == listOf(setOf(91, 2142, 2141)) }
        c.setScan(setOf(92, 93))
        until("scan") { gateway.subscriptions == listOf(setOf(92, 93, 2142, 2141)) }

        val bad = odtp(2141299, pass = "wrong")
        until("rejected") { bad.authRejected }
        assertFalse(bad.connected)
    }

    @Test
    fun challengeOnALongLiveSessionReauthenticates() {
        val c = odtp(2141234).online()
        until("subscribed") { gateway.subscriptions == listOf(setOf(214)) }
        // Past the 8 s login deadline, a restarted gateway challenges the next keep-alive.
        Thread.sleep(8500)
        gateway.close()
        portsFree(54005)
        // use closes the new gateway when the block ends; the client must subscribe again on its
        // own while staying connected.
        OdtpGateway(54005, "s3cret").use { again ->
            Thread.sleep(1500)
            until("subscribed again") { again.subscriptions == listOf(setOf(214)) }
        }
        assertTrue(c.connected)
    }

    @Test
    fun voiceFromHotspotArrivesWithTalkerAlias() {
        odtp(2141235).online()
        val hbp = HbpClient("master-es.example", 62031, "s3cret", 214123401, "EA1ABC", null, {}, {}, {})
            .also { clients += it; threads += thread { it.runOnce() } }.online()
        for (p in aliasCall(2141234, 214, 214123401, 7)) { hbp.sendDmrd(p); Thread.sleep(5) }
        // The header is also type 2, so waiting for a type-2 frame after more than two packets
        // waits for the terminator.
        until("call") { got.lastOrNull()?.frameType == 2 && got.size > 2 }
        assertEquals(listOf(2141234 to 214), got.map { it.rfSrc to it.dst }.distinct())
        assertEquals(listOf(2 to 1) + (0 until 12).map { (if (it % 6 == 0) 1 else 0) to it % 6 } + (2 to 2),
            got.map { it.frameType to it.dvseq })
        assertArrayEquals(AMBE, DmrVoice.extractAmbeFrames(got[5].burst).reduce(ByteArray::plus))
        until("alias") { AppState.rxAlias == "EA1ABC Juan" }
    }

    @Test
    fun sentDmrdLeavesAsHeaderAudioAndTerminator() {
        odtp(2141235).online()
        val tx = odtp(2141236).online()
        until("subscribed") { gateway.subscriptions.size == 2 }
        val call = aliasCall(2141236, 214, 0, 9)
        // Every packet of the call, header, voice and terminator, must be accepted by sendDmrd.
        for (p in call) assertEquals(true, tx.sendDmrd(p))
        until("call") { got.lastOrNull()?.frameType == 2 && got.size > 2 }
        assertEquals(listOf(2141236 to 214), got.map { it.rfSrc to it.dst }.distinct())
        assertEquals(listOf(2 to 1) + (0 until 12).map { (if (it % 6 == 0) 1 else 0) to it % 6 } + (2 to 2),
            got.map { it.frameType to it.dvseq })
        // The talker-alias LC written into the embedded bits leaves each voice burst's AMBE bytes
        // intact.
        for (i in 1..12) assertArrayEquals(AMBE, DmrVoice.extractAmbeFrames(got[i].burst).reduce(ByteArray::plus))
    }
}
