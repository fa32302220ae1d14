/*
 * Stand-in for a DMR master speaking the Homebrew protocol (HBP) over UDP, as HbpClient expects it:
 * RPTL -> RPTACK+salt, RPTK with SHA-256(salt + passphrase) -> RPTACK or MSTNAK, RPTC -> RPTACK,
 * RPTPING -> MSTPONG, RPTCL drops the peer. A DMRD from a logged-in peer is relayed to the other
 * peers: group calls to every peer (peers send no options, so each listens to every talkgroup),
 * unit calls to the peer whose id is the destination or the destination's ESSID form (id*100+nn).
 * Group and unit calls also go to the linked ODTP gateway, if any.
 */
package standin

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketAddress
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import kotlin.random.Random

class HbpMaster(port: Int, private val passphrase: String, private val gateway: OdtpGateway? = null) : Closeable {
    private class Peer(val addr: SocketAddress, val salt: ByteArray, var state: String)

    private val sock = DatagramSocket(port, InetAddress.getLoopbackAddress())
    private val peers = ConcurrentHashMap<Int, Peer>()
    /** The ids of the peers logged in or logging in now. */
    val peerIds: Set<Int> get() = peers.keys

    init {
        thread(isDaemon = true, name = "hbp-master") {
            val buf = ByteArray(2048)
            while (!sock.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try { sock.receive(p) } catch (e: Exception) { break }
                handle(buf.copyOf(p.length), p.socketAddress)
            }
        }
    }

    private fun handle(d: ByteArray, from: SocketAddress) {
        val s = String(d, 0, minOf(d.size, 7), Charsets.ISO_8859_1)
        when {
            s.startsWith("DMRD") -> if (d.size >= 53 && peers[be(d, 11, 4)]?.let { it.addr == from && it.state == "CONNECTED" } == true) relay(d)
            s.startsWith("RPTPING") -> ifPeer(d, 7, from, "CONNECTED") { send("MSTPONG", it, from) }
            s.startsWith("RPTCL") -> peers.remove(be(d, 5, 4))
            s.startsWith("RPTL") && d.size >= 8 -> {
                val salt = Random.nextBytes(4)
                peers[be(d, 4, 4)] = Peer(from, salt, "RPTL")
                reply("RPTACK".toByteArray() + salt, from)
            }
            s.startsWith("RPTK") -> ifPeer(d, 4, from, "RPTL") { id ->
                val want = MessageDigest.getInstance("SHA-256").digest(peers[id]!!.salt + passphrase.toByteArray())
                if (d.size >= 40 && d.copyOfRange(8, 40).contentEquals(want)) {
                    peers[id]!!.state = "RPTK"; send("RPTACK", id, from)
                } else { peers.remove(id); send("MSTNAK", id, from) }
            }
            s.startsWith("RPTC") && d.size == 302 -> ifPeer(d, 4, from, "RPTK") { id ->
                peers[id]!!.state = "CONNECTED"; send("RPTACK", id, from)
            }
        }
    }

    /** Runs [ok] for a known peer in [state] at the sender's address; anything else gets MSTNAK. */
    private fun ifPeer(d: ByteArray, at: Int, from: SocketAddress, state: String, ok: (Int) -> Unit) {
        if (d.size < at + 4) return
        val id = be(d, at, 4)
        val p = peers[id]
        if (p != null && p.addr == from && p.state == state) ok(id) else send("MSTNAK", id, from)
    }

    private fun relay(d: ByteArray) {
        val talker = be(d, 11, 4)
        val dst = be(d, 8, 3)
        val unit = d[15].toInt() and 0x40 != 0
        for ((id, p) in peers) {
            if (id == talker || p.state != "CONNECTED") continue
            if (!unit || id == dst || id / 100 == dst) reply(d, p.addr)
        }
        gateway?.fromHbp(d)
    }

    private fun send(cmd: String, id: Int, to: SocketAddress) =
        reply(cmd.toByteArray() + byteArrayOf((id ushr 24).toByte(), (id ushr 16).toByte(), (id ushr 8).toByte(), id.toByte()), to)

    private fun reply(b: ByteArray, to: SocketAddress) {
        try { sock.send(DatagramPacket(b, b.size, to)) } catch (e: Exception) {}
    }

    private fun be(b: ByteArray, at: Int, n: Int) = (0 until n).fold(0) { v, i -> (v shl 8) or (b[at + i].toInt() and 0xFF) }

    override fun close() = sock.close()
}
