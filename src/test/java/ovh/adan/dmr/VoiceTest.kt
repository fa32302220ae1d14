package ovh.adan.dmr

import android.media.AudioTrack
import android.media.ToneGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToneGenerator
import standin.HbpMaster
import standin.OdtpGateway
import systems.elrinor.poc.Masters
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

/** PTT through the service to a second station on the HBP master stand-in, with Robolectric's mic and speaker. */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val store = Store(ctx)
    private val gateway = OdtpGateway(54005, PASS)
    private val master = HbpMaster(62031, PASS, gateway)
    private var listener: NetClient? = null
    private val audio = DmrAudio(ctx)
    private val got = CopyOnWriteArrayList<HbpClient.DmrdInfo>()
    /**
     * Keyed by AudioTrack in creation order, so each played call gets its own buffer; the speaker
     * listener writes it and the tests read it, both only while holding the played lock.
     */
    private val played = LinkedHashMap<AudioTrack, ByteArrayOutputStream>()
    private val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { t, b, _ ->
        synchronized(played) { played.getOrPut(t) { ByteArrayOutputStream() }.write(b) }
    }
    /**
     * Volatile because the mic source reads amp and updates micReads on whichever thread reads the
     * AudioRecord, while the test thread sets and checks them.
     */
    @Volatile private var amp = 0.0
    @Volatile private var micReads = 0

    @Before
    fun setUp() {
        AppState.heard.clear(); AppState.txActive = false; AppState.privateTarget = 0; AppState.connected = false
        store.micAuto = false; store.applyAudio()
        ShadowToneGenerator.reset()
        ShadowAudioTrack.addAudioDataListener(speaker)
        // The microphone: a voiced tone (150 Hz and its harmonics) at [amp], delivered in real time.
        var n = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, off: Int, len: Int, blocking: Boolean): Int {
                Thread.sleep(len / 8L)
                micReads++
                for (i in 0 until len) {
                    // Ten harmonics of 150 Hz with amplitude 1/h add up to at most about 2.93, so
                    // a sample stays within about 1.46 × amp, near 11,700 at amp 8000, inside the
                    // Short range.
                    val s = (1..10).sumOf { h -> sin(2 * PI * 150 * h * n / 8000.0) / h }
                    // n keeps counting across reads, so the tone has no phase jump between
                    // buffers.
                    a[off + i] = (amp * s / 2).toInt().toShort(); n++
                }
                return len
            }
        })
    }

    @After
    fun tearDown() {
        Radio.disconnect(ctx)
        listener?.stop(); audio.release()
        master.close(); gateway.close()
        ShadowAudioTrack.removeAudioDataListener(speaker)
        ShadowAudioRecord.clearSource()
    }

    /**
     * The app's service on master [id] (2141: ODTP terminal, 3341: HBP hotspot), connected; a listening
     * station of the same kind with its own DmrAudio.
     */
    private fun start(connect: Boolean = true, id: String = "3341") {
        store.saveAccount(Masters.load(ctx).first { it.id == id }, "EA1ABC", 2141234, PASS)
        Radio.connect(ctx)
        Robolectric.buildService(DmrService::class.java, shadowOf(ctx).nextStartedService).create().startCommand(0, 1)
        // Without connect, the service is started but neither the connection nor a listener is
        // awaited.
        if (!connect) return
        until("connected") { AppState.connected }
        val hear: (HbpClient.DmrdInfo) -> Unit = { got += it; audio.rx(it) }
        // An HBP listener uses peer ID LISTENER*100+1, which is 214567801, and an ODTP listener
        // subscribes to the stored talkgroup.
        listener = (if (id == "3341") HbpClient("master-es.example", 62031, PASS, LISTENER * 100 + 1, "EA1XYZ", null, {}, {}, hear)
            else OdtpClient("master-es.example", 54005, PASS, 0, LISTENER, store.tg, null, {}, {}, hear)).also { c -> thread { c.runOnce() }; until("listener") { c.connected } }
    }

    /** Holds PTT for [ms] with the mic at [level]. */
    private fun talk(level: Double, ms: Long) {
        amp = level
        Radio.pttDown(ctx)
        Thread.sleep(ms)
        Radio.pttUp(ctx)
        until("tx over") { !AppState.txActive }
    }

    /**
     * Counts terminators (frame type 2, data type 2), one for each finished call.
     */
    private fun calls() = got.count { it.frameType == 2 && it.dvseq == 2 }

    private fun rms(b: ByteArray): Double {
        var e = 0.0
        // Reads little-endian signed 16-bit samples: the low byte is masked to 0..255 and the high
        // byte keeps its sign, so the bytes 0x10, 0xFF give -240.
        for (i in 0 until b.size / 2) { val s = (b[2 * i].toInt() and 0xFF) or (b[2 * i + 1].toInt() shl 8); e += s.toDouble() * s }
        return sqrt(e / (b.size / 2))
    }

    @Test
    fun pttSendsVoiceThatTheOtherStationHears() {
        start(id = "2141")
        talk(1000.0, 1200)
        until("first call") { calls() == 1 }
        Thread.sleep(500)
        // The second call goes out as a private call to the listener's ID.
        Radio.startPrivate(LISTENER)
        talk(4000.0, 1200)
        until("second call") { calls() == 2 }
        until("played") { synchronized(played) { played.size == 2 } }

        val ends = got.indices.filter { got[it].frameType == 2 && got[it].dvseq == 2 }
        for ((k, call) in listOf(got.subList(0, ends[0] + 1), got.subList(ends[0] + 1, ends[1] + 1)).withIndex()) {
            assertEquals("header", 1, call.first().let { if (it.frameType == 2) it.dvseq else -1 })
            assertTrue("voice", call.subList(1, call.size - 1).all { it.frameType != 2 } && call.size > 8)
            assertTrue(call.all { it.rfSrc == 2141234 && it.streamId == call[0].streamId && it.slot == 2 })
            assertEquals(if (k == 0) store.tg to "group" else LISTENER to "unit", call[0].dst to call[0].callType)
        }
        // The mic level went from 1000 to 4000, so the louder call's RMS must be more than twice
        // the quieter call's.
        val (quiet, loud) = synchronized(played) { played.values.map { rms(it.toByteArray()) } }
        assertTrue("heard $quiet", quiet > 300)
        assertTrue("level follows the mic: $quiet then $loud", loud > 2 * quiet)
        assertEquals(listOf(true, true), AppState.heard.filter { it.tx }.map { it.endMs > it.tMs })
    }

    @Test
    fun automaticMicGainFollowsTheSpeakerAndIsKept() {
        store.micAuto = true; store.micAutoGain = 1f
        start()
        talk(600.0, 1000)
        // The learnt gain is kept in store.micAutoGain, rising above 2 for a quiet voice and
        // falling below 1 for a loud one.
        assertTrue("quiet voice raised: ${store.micAutoGain}", store.micAutoGain > 2f)
        talk(8000.0, 1000)
        assertTrue("loud voice lowered: ${store.micAutoGain}", store.micAutoGain < 1f)
    }

    @Test
    fun timeOutEndsTheTransmissionAfterTheWarning() {
        store.totSec = 2; store.totWarn = 1
        start()
        amp = 4000.0
        Radio.pttDown(ctx)
        Thread.sleep(500)
        assertTrue("on air", AppState.txActive)
        until("timed out") { !AppState.txActive && calls() == 1 }
        val tx = AppState.heard.first { it.tx }
        // With totSec 2, the transmission must end on its own about 2 s after it began, and
        // exactly these three tones must play, in this order.
        assertTrue("2 s", tx.endMs - tx.tMs in 1900..2600)
        assertEquals(listOf(ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP2, ToneGenerator.TONE_PROP_ACK),
            ShadowToneGenerator.getPlayedTones().map { it.type() })
        // PTT is still held after the time-out, so it is released here.
        Radio.pttUp(ctx)
    }

    @Test
    fun latchPressStartsAndNextPressEnds() {
        store.pttLatch = true
        start()
        amp = 4000.0
        Radio.pttDown(ctx); Radio.pttUp(ctx)
        Thread.sleep(800)
        assertTrue("still on air", AppState.txActive)
        Radio.pttDown(ctx); Radio.pttUp(ctx)
        until("ended") { !AppState.txActive && calls() == 1 }
        Thread.sleep(300)
        // One header means that the two presses made a single call.
        assertEquals("one call", 1, got.count { it.frameType == 2 && it.dvseq == 1 })
    }

    @Test
    fun pttWhileNotConnectedDoesNothing() {
        master.close()
        start(connect = false)
        Radio.pttDown(ctx)
        Thread.sleep(300)
        Radio.pttUp(ctx)
        val rs = Radio.snapshot(store)
        // The PTT button shows "Not connected" for this state.
        assertFalse(rs.connected || rs.tx)
        // The microphone was never read, and nothing was logged as heard.
        assertEquals(0, micReads)
        assertTrue(AppState.heard.isEmpty())
    }

    private companion object {
        const val PASS = "s3cret"
        const val LISTENER = 2145678
    }
}
