/*
 * Stand-in for an ODTP gateway: UDP, REWIND01 frames as OdtpClient expects them. A KEEP_ALIVE from
 * a new terminal gets a CHALLENGE; AUTHENTICATION = SHA-256(nonce + passphrase) is answered with a
 * KEEP_ALIVE, a wrong one with a new CHALLENGE. Then KEEP_ALIVEs are echoed, SUBSCRIPTION and
 * CANCELLING keep each terminal's talkgroups (group 7) and private id (5), and a terminal's voice
 * header, audio, embedded data and terminator go to the terminals listening on its destination.
 * Group and private calls from the linked HBP master arrive as DMRD and leave as header, audio, embedded LC
 * (talker alias) and terminator. CLOSE ends a session.
 */
package standin

import ovh.adan.dmr.DmrVoice
import ovh.adan.dmr.EmbeddedLc
import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlin.random.Random

class OdtpGateway(port: Int, private val passphrase: String) : Closeable {
    private class Session(val addr: SocketAddress) {
        var nonce: ByteArray? = null
        var authed = false
        val groups = mutableSetOf<Int>()
        var privId = 0
        var seq = 0
        var rtSeq = 0
        var call = emptyList<Session>()
    }

    private val sock = DatagramSocket(port, InetAddress.getLoopbackAddress())
    private val sessions = mutableMapOf<SocketAddress, Session>()
    private val sign = "REWIND01".toByteArray()

    // The HBP call being bridged: stream id, receivers, embedded LC decoder.
    private var hbpStream = 0
    private var hbpCall = emptyList<Session>()
    private val embLc = EmbeddedLc()

    /** Group talkgroups each authenticated terminal is subscribed to. */
    val subscriptions: List<Set<Int>> @Synchronized get() = sessions.values.filter { it.authed }.map { it.groups.toSet() }

    init {
        thread(isDaemon = true, name = "odtp-gateway") {
            val buf = ByteArray(2048)
            while (!sock.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try { sock.receive(p) } catch (e: Exception) { break }
                val d = buf.copyOf(p.length)
                if (d.size >= 18 && d.copyOf(8).contentEquals(sign)) {
                    val len = le(d, 16, 2)
                    handle(le(d, 8, 2), d.copyOfRange(18, minOf(d.size, 18 + len)), p.socketAddress)
                }
            }
        }
    }

    @Synchronized private fun handle(type: Int, pl: ByteArray, from: SocketAddress) {
        val s = sessions.getOrPut(from) { Session(from) }
        when {
            type == KEEP_ALIVE -> if (s.authed) send(s, KEEP_ALIVE, ByteArray(0)) else if (s.nonce == null) challenge(s)
            type == AUTHENTICATION && s.nonce != null ->
                if (pl.contentEquals(MessageDigest.getInstance("SHA-256").digest(s.nonce!! + passphrase.toByteArray()))) {
                    s.authed = true; s.nonce = null; send(s, KEEP_ALIVE, ByteArray(0))
                } else challenge(s)
            !s.authed -> {}
            type == CLOSE -> sessions.remove(from)
            (type == SUBSCRIPTION || type == CANCELLING) && pl.size >= 8 -> {
                val id = le(pl, 4, 4)
                when (le(pl, 0, 4)) {
                    GROUP -> if (type == SUBSCRIPTION) s.groups += id else s.groups -= id
                    PRIVATE -> s.privId = if (type == SUBSCRIPTION) id else 0
                }
            }
            type == VOICE_HEADER && pl.size >= 9 -> {
                s.call = listeners(pl[0].toInt() and 0x3F == 3, be24(pl, 3), s)
                for (r in s.call) send(r, type, pl)
            }
            type == AUDIO_FRAME || type == EMBEDDED_DATA || type == VOICE_TERMINATOR -> {
                for (r in s.call) send(r, type, pl)
                if (type == VOICE_TERMINATOR) s.call = emptyList()
            }
        }
    }

    /** A group or private call DMRD from the HBP master: header, voice bursts (audio + embedded LC), terminator. */
    @Synchronized fun fromHbp(d: ByteArray) {
        val ft = (d[15].toInt() shr 4) and 3
        val dt = d[15].toInt() and 0xF
        val stream = ByteBuffer.wrap(d, 16, 4).int
        val burst = d.copyOfRange(20, 53)
        if (ft == 2 && dt == 1) {
            if (stream != hbpStream) { hbpStream = stream; embLc.reset() }
            val priv = d[15].toInt() and 0x40 != 0
            hbpCall = listeners(priv, be24(d, 8), null)
            val h = ByteArray(12)
            if (priv) h[0] = 3
            System.arraycopy(d, 8, h, 3, 3); System.arraycopy(d, 5, h, 6, 3)
            for (r in hbpCall) send(r, VOICE_HEADER, h)
        } else if (stream != hbpStream) return
        else if (ft == 2 && dt == 2) {
            for (r in hbpCall) send(r, VOICE_TERMINATOR, ByteArray(0))
            hbpStream = 0; hbpCall = emptyList()
        } else if (ft < 2) {
            val audio = DmrVoice.extractAmbeFrames(burst).reduce { a, b -> a + b }
            val lc = embLc.feed(if (ft == 1) 0 else dt, burst)
            for (r in hbpCall) {
                send(r, AUDIO_FRAME, audio)
                if (lc != null) send(r, EMBEDDED_DATA, lc)
            }
        }
    }

    private fun listeners(priv: Boolean, dst: Int, except: Session?) =
        sessions.values.filter { it.authed && it !== except && if (priv) it.privId == dst else dst in it.groups }

    private fun challenge(s: Session) {
        s.nonce = Random.nextBytes(8)
        send(s, CHALLENGE, s.nonce!!)
    }

    private fun send(s: Session, type: Int, pl: ByteArray) {
        val data = type in DATA_BASE until DATA_BASE + 24
        val b = ByteBuffer.allocate(18 + pl.size).order(ByteOrder.LITTLE_ENDIAN).put(sign)
            .putShort(type.toShort()).putShort(if (type in DATA_BASE..AUDIO_FRAME) 1 else 0)
            .putInt(if (data) ++s.rtSeq else ++s.seq).putShort(pl.size.toShort()).put(pl).array()
        try { sock.send(DatagramPacket(b, b.size, s.addr)) } catch (e: Exception) {}
    }

    private fun le(b: ByteArray, at: Int, n: Int) = (n - 1 downTo 0).fold(0) { v, i -> (v shl 8) or (b[at + i].toInt() and 0xFF) }
    private fun be24(b: ByteArray, at: Int) = ((b[at].toInt() and 0xFF) shl 16) or ((b[at + 1].toInt() and 0xFF) shl 8) or (b[at + 2].toInt() and 0xFF)

    override fun close() = sock.close()

    private companion object {
        const val KEEP_ALIVE = 0; const val CLOSE = 1; const val CHALLENGE = 2; const val AUTHENTICATION = 3
        const val SUBSCRIPTION = 0x901; const val CANCELLING = 0x902; const val DATA_BASE = 0x910
        const val VOICE_HEADER = 0x911; const val VOICE_TERMINATOR = 0x912; const val AUDIO_FRAME = 0x920
        const val EMBEDDED_DATA = 0x927; const val PRIVATE = 5; const val GROUP = 7
    }
}
