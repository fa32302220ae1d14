/*
 * Stand-in for the APRS-IS servers (*.aprs2.net, TCP 14580): sends a banner, checks the login line
 * "user CALL pass CODE vers …" against the APRS-IS passcode of the callsign, answers "# logresp … verified"
 * or "unverified", then keeps the packets a verified station sends. [drop] connections are closed unanswered
 * first, as a server that is down.
 */
package standin

import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class AprsIs(port: Int = 14580) : Closeable {
    private val server = ServerSocket(port, 10, InetAddress.getLoopbackAddress())
    val logins = CopyOnWriteArrayList<String>()
    val packets = CopyOnWriteArrayList<String>()
    val drop = AtomicInteger(0)
    val connections = AtomicInteger(0)

    init {
        thread(isDaemon = true, name = "aprs-is") {
            while (!server.isClosed) {
                val s = runCatching { server.accept() }.getOrNull() ?: break
                connections.incrementAndGet()
                if (drop.getAndDecrement() > 0) { s.close(); continue }
                thread(isDaemon = true) { s.use { serve(it) } }
            }
        }
    }

    private fun serve(s: java.net.Socket) {
        val inp = s.getInputStream().bufferedReader()
        val out = s.getOutputStream().writer()
        out.write("# aprsc stand-in\r\n"); out.flush()
        val login = inp.readLine() ?: return
        logins += login
        val w = login.split(" ")
        val call = w.getOrElse(1) { "" }
        val ok = w.getOrNull(0) == "user" && w.getOrNull(2) == "pass" && w.getOrNull(3) == passcode(call).toString()
        out.write("# logresp $call ${if (ok) "verified" else "unverified"}, server STANDIN\r\n"); out.flush()
        while (true) {
            val line = runCatching { inp.readLine() }.getOrNull() ?: break
            if (ok && line.isNotEmpty()) packets += line
        }
    }

    /** The APRS-IS passcode: a hash over the callsign without SSID. */
    private fun passcode(call: String): Int {
        val c = call.substringBefore('-').uppercase()
        var h = 0x73e2
        c.forEachIndexed { i, ch -> h = h xor (if (i % 2 == 0) ch.code shl 8 else ch.code) }
        return h and 0x7fff
    }

    override fun close() = server.close()
}
