/*
 * Runs one HomeBrew login-and-receive session over UDP and decodes the voice packets it receives.
 * runOnce drives a single attempt as a string state machine (RPTL, RPTK, RPTC, CONNECTED) on one
 * socket. The socket's 1 s receive timeout lets the resend, ping and watchdog timers run even when
 * nothing arrives. stop, called from another thread, clears running and closes the socket, which
 * ends the loop. Each DMRD packet goes through parseDmrd to onDmrd and then into talker-alias
 * assembly that updates AppState; the resolved server address is cached in the companion and
 * shared by all instances.
 */
package ovh.adan.dmr

import android.net.Network
import android.os.Build
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.security.MessageDigest

/**
 * Cliente HomeBrew Protocol sobre UDP:
 *   RPTL(peerId) -> RPTACK(salt4) -> RPTK(peerId, sha256(salt+pass))
 *   -> RPTC(config 302B) -> RPTACK -> CONECTADO; pings periódicos.
 * Recibe DMRD.
 */
class HbpClient(
    private val host: String,
    private val port: Int,
    private val passphrase: String,
    private val peerId: Int,
    private val callsign: String,
    private val network: Network?,
    private val onStatus: (String) -> Unit,
    private val onLog: (String) -> Unit,
    private val onDmrd: (DmrdInfo) -> Unit
) : NetClient {

    /**
     * Header fields from a DMRD datagram; burst is the 33 payload bytes at offsets 20 to 52.
     */
    data class DmrdInfo(
        val seq: Int, val rfSrc: Int, val dst: Int, val peer: Int,
        val slot: Int, val callType: String, val frameType: Int,
        val dvseq: Int, val streamId: Int, val burst: ByteArray
    )

    companion object {
        private val RPTL = "RPTL".toByteArray(Charsets.UTF_8)
        private val RPTK = "RPTK".toByteArray(Charsets.UTF_8)
        private val RPTC = "RPTC".toByteArray(Charsets.UTF_8)
        private val RPTCL = "RPTCL".toByteArray(Charsets.UTF_8)
        private val RPTPING = "RPTPING".toByteArray(Charsets.UTF_8)
        private val RPTACK = "RPTACK".toByteArray(Charsets.UTF_8)
        private val MSTNAK = "MSTNAK".toByteArray(Charsets.UTF_8)
        private val MSTPONG = "MSTPONG".toByteArray(Charsets.UTF_8)
        private val DMRD = "DMRD".toByteArray(Charsets.UTF_8)

        // Caché de DNS compartida (sin TTL): sólo se invalida si el login
        // falla (ver runOnce) o cambia el host.
        @Volatile private var cachedAddr: InetAddress? = null
        /**
         * The cached address is reused only while this matches the current host.
         */
        @Volatile private var cachedHost: String? = null

        /**
         * Big-endian, so 0x01020304 becomes bytes 01 02 03 04.
         */
        private fun intToBytes(i: Int) = byteArrayOf(
            (i ushr 24).toByte(), (i ushr 16).toByte(), (i ushr 8).toByte(), i.toByte()
        )
        /**
         * Pads with spaces, then cuts to len characters, so ("AB", 4) gives "AB  ". The result is
         * len bytes only when the text is ASCII, and the fixed-width config layout depends on
         * that.
         */
        private fun fieldBytes(s: String, len: Int): ByteArray {
            val padded = (s + " ".repeat(len)).substring(0, len)
            return padded.toByteArray(Charsets.UTF_8)
        }
        private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        /**
         * Unsigned big-endian 24-bit read; bytes 00 01 02 give 258.
         */
        private fun read24(b: ByteArray, i: Int) =
            ((b[i].toInt() and 0xFF) shl 16) or ((b[i+1].toInt() and 0xFF) shl 8) or (b[i+2].toInt() and 0xFF)
        /**
         * The result is negative when the top bit of b[i] is set, because it is a signed Int.
         */
        private fun read32(b: ByteArray, i: Int) =
            ((b[i].toInt() and 0xFF) shl 24) or ((b[i+1].toInt() and 0xFF) shl 16) or
            ((b[i+2].toInt() and 0xFF) shl 8) or (b[i+3].toInt() and 0xFF)
        private fun sha256(d: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(d)
        /**
         * Returns false for arrays shorter than the prefix, so short datagrams never match.
         */
        private fun starts(b: ByteArray, p: ByteArray): Boolean {
            if (b.size < p.size) return false
            for (i in p.indices) if (b[i] != p[i]) return false; return true
        }
    }

    /**
     * Cleared by stop; the receive loop checks it on each pass.
     */
    @Volatile private var running = false
    /**
     * Set only when MSTNAK arrives while in the RPTK state.
     */
    @Volatile override var authRejected: Boolean = false; private set
    @Volatile override var connected: Boolean = false; private set
    /**
     * Once set, stays true across later runOnce calls on the same instance.
     */
    @Volatile override var everConnected: Boolean = false; private set
    @Volatile private var masterAddr: InetAddress? = null
    @Volatile private var socket: DatagramSocket? = null

    // Talker Alias DMR de la recepción; se reinicia al cambiar de stream.
    private val embLc = EmbeddedLc()
    /**
     * Touched only from the receive loop, through parseDmrd and talkerAlias.
     */
    private val alias = TalkerAlias()
    private var aliasStream = 0

    override fun runOnce() {
        running = true; connected = false
        var state = "RPTL"
        try {
            val addr = resolveHost()
            masterAddr = addr
            val sock = DatagramSocket()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                try { network?.bindSocket(sock) } catch (e: Exception) { onLog("bind red: ${e.message}") }
            }
            // Lets receive return every second so the timers above run during silence.
            sock.soTimeout = 1000
            socket = sock
            onStatus("conectando\u2026")

            // Deadline de login: a los 6s sin completar el handshake se trata como fallo.
            val loginStart = System.currentTimeMillis()
            val loginDeadlineMs = 6000L

            // The first RPTL goes out at once; lastRptl starts at loginStart, so the resend comes
            // about 1 s later.
            sendCmd(RPTL, intToBytes(peerId))
            var lastPing = 0L; var lastPong = System.currentTimeMillis()
            var lastRptl = loginStart; var pongs = 0
            val buf = ByteArray(2048)
            while (running) {
                val now = System.currentTimeMillis()
                // Conectado: ping cada 5 s y reconexión si no llega nada en 18 s.
                // Login: re-emite RPTL cada 1 s y corta a los 6 s.
                if (state == "CONNECTED") {
                    if (now - lastPing > 5000L) {
                        sendCmd(RPTPING, intToBytes(peerId))
                        lastPing = now
                    }
                    if (now - lastPong > 18000L) {
                        onLog("sin pongs 18s -> reconectar"); break
                    }
                } else {
                    if (now - loginStart > loginDeadlineMs) {
                        onLog("login >${loginDeadlineMs/1000}s -> reconectar")
                        // Invalida el DNS cacheado para que el siguiente intento re-resuelva.
                        invalidateDns()
                        break
                    }
                    // Re-emite RPTL cada 1 s mientras el server no responda.
                    if (state == "RPTL" && now - lastRptl > 1000) {
                        sendCmd(RPTL, intToBytes(peerId)); lastRptl = now
                    }
                }
                val pkt = DatagramPacket(buf, buf.size)
                // A timeout only restarts the loop. Any other error ends it, including the one
                // caused by stop closing the socket, which is not logged because running is
                // already false.
                try { sock.receive(pkt) } catch (e: SocketTimeoutException) { continue } catch (e: Exception) {
                    if (running) onLog("rx: ${e.message}"); break
                }
                // Copied because buf is reused by the next receive.
                val d = pkt.data.copyOf(pkt.length)
                // Any datagram counts as liveness once connected, not only MSTPONG.
                if (state == "CONNECTED") lastPong = now   // refresca el watchdog de liveness

                when {
                    starts(d, RPTACK) -> {
                        when (state) {
                            "RPTL" -> { val salt = d.copyOfRange(6, 10)
                                sendCmd(RPTK, intToBytes(peerId) + sha256(salt + passphrase.toByteArray(Charsets.UTF_8)))
                                state = "RPTK"; onLog("RPTACK salt=${hex(salt)} -> RPTK") }
                            "RPTK" -> { sendCmd(RPTC, configPacket()); state = "RPTC"; onLog("auth OK -> RPTC") }
                            "RPTC" -> { connected = true; everConnected = true
                                AppState.connected = true; AppState.authRejected = false
                                onStatus("CONECTADO"); lastPong = now; state = "CONNECTED"
                            }
                        }
                    }
                    // MSTNAK ends the attempt in any state; only during RPTK is it treated as
                    // rejected credentials.
                    starts(d, MSTNAK) -> { if (state == "RPTK") authRejected = true
                        onLog("MSTNAK en $state"); onStatus("rechazado"); break }
                    // Logs pong 1, 13, 25 and so on, to limit log volume.
                    starts(d, MSTPONG) -> { pongs++; if (pongs % 12 == 1) onLog("pong #$pongs"); lastPong = now }
                    // 53 bytes is the 20-byte header plus the 33-byte burst; shorter packets are
                    // dropped.
                    starts(d, DMRD) -> { if (d.size >= 53) parseDmrd(d) }
                }
            }
        } catch (e: Exception) {
            onLog("fatal: ${e.message}")
        } finally {
            // Runs on every exit path, so the connected flags never stay true after the loop ends.
            connected = false; AppState.connected = false
            try { socket?.close() } catch (e: Exception) {}
            socket = null
        }
    }

    /**
     * Widths add up to 298 bytes; with the "RPTC" prefix the datagram is 302 bytes. The server
     * reads each field by fixed offset, so every width must stay as written.
     */
    private fun configPacket(): ByteArray {
        var pkt = intToBytes(peerId)
        pkt += fieldBytes(callsign, 8)
        pkt += fieldBytes("433000000", 9)        // RX
        pkt += fieldBytes("433000000", 9)        // TX
        pkt += fieldBytes("01", 2)               // power
        pkt += fieldBytes("02", 2)               // ColorCode
        pkt += fieldBytes("0000.000", 8)         // lat
        pkt += fieldBytes("00000.00", 9)         // lon
        pkt += fieldBytes("000", 3)              // height
        pkt += fieldBytes("Android", 20)         // location
        pkt += fieldBytes("DMR-App", 19)         // description
        pkt += fieldBytes("4", 1)                // slots
        pkt += fieldBytes("https://repeater.example", 124)
        pkt += fieldBytes("DMRApp-Kotlin", 40)
        pkt += fieldBytes("20260610", 40)
        return pkt
    }

    private fun invalidateDns() {
        cachedAddr = null
        cachedHost = null
    }

    /**
     * Resuelve el host del server por la red indicada (o la del sistema si no hay
     * red o no devuelve nada). Cachea entre llamadas mientras no cambie el host.
     */
    private fun resolveHost(): InetAddress {
        // Cache hit only when the same host was resolved before.
        cachedAddr?.let { if (cachedHost == host) return it }
        val resolved: InetAddress = try {
            // A null network or a null result falls back to the system resolver. If the fallback
            // in the catch also throws, runOnce logs the error as fatal.
            network?.getByName(host) ?: InetAddress.getByName(host)
        } catch (e: Exception) {
            // Fallback al getByName del sistema (también se cachea).
            InetAddress.getByName(host)
        }
        cachedAddr = resolved
        cachedHost = host
        return resolved
    }

    /**
     * Silently does nothing before runOnce has set socket and masterAddr, or after the finally
     * block has cleared the socket.
     */
    private fun sendCmd(prefix: ByteArray, data: ByteArray) {
        val s = socket ?: return
        val a = masterAddr ?: return
        val pkt = prefix + data
        try { s.send(DatagramPacket(pkt, pkt.size, a, port)) }
        catch (e: Exception) {
            // Best-effort: sólo se registra mientras el cliente sigue activo.
            if (running) onLog("tx cmd: ${e.message}")
        }
    }

    /**
     * Sends the packet as given, with no prefix added. Returns false when there is no socket or
     * address, or when the send throws.
     */
    override fun sendDmrd(packet: ByteArray): Boolean {
        val s = socket ?: return false
        val a = masterAddr ?: return false
        return try { s.send(DatagramPacket(packet, packet.size, a, port)); true } catch (e: Exception) { false }
    }

    override fun stop() {
        running = false
        // RPTCL is sent before the close, because sendCmd needs the open socket.
        try { if (socket != null) sendCmd(RPTCL, intToBytes(peerId)) } catch (e: Exception) {}
        try { socket?.close() } catch (e: Exception) {}
    }

    // --- Talker Alias (TA) recibido (a nivel app) ---

    private fun talkerAlias(d: DmrdInfo) {
        // Only frame types 0 and 1 feed the embedded LC.
        if (d.frameType != 0 && d.frameType != 1) return
        // Ignores streams other than the one AppState currently shows as receiving.
        if (d.streamId != AppState.rxStream || !AppState.rxActive) return
        // A new stream discards any partly built LC and alias, and clears the shown alias.
        if (d.streamId != aliasStream) { aliasStream = d.streamId; embLc.reset(); alias.reset(); AppState.rxAlias = "" }
        // Tipo de trama 1 entra como posición 0 del LC embebido; el resto usa su dvseq.
        val cb = if (d.frameType == 1) 0 else d.dvseq
        // feed returns null until a full LC is assembled; the same holds for alias.feed below.
        val lc = embLc.feed(cb, d.burst) ?: return
        val t = alias.feed(lc) ?: return
        // AppState is notified only when the text changes.
        if (t != AppState.rxAlias) AppState.gotRxAlias(t)
    }

    private fun parseDmrd(d: ByteArray) {
        // Byte 15 holds the slot in bit 7 (set means 2), the call type in bit 6, the frame type in
        // bits 5-4 and dvseq in bits 3-0. For example, 0x9A gives slot 2, group, frame type 1,
        // dvseq 10.
        val bits = d[15].toInt()
        val info = DmrdInfo(
            seq = d[4].toInt() and 0xFF, rfSrc = read24(d, 5), dst = read24(d, 8), peer = read32(d, 11),
            slot = if (bits and 0x80 != 0) 2 else 1, callType = if (bits and 0x40 != 0) "unit" else "group",
            frameType = (bits and 0x30) shr 4, dvseq = bits and 0x0F,
            streamId = read32(d, 16), burst = d.copyOfRange(20, 53)
        )
        // The raw callback runs before alias handling, so it also sees frames that talkerAlias
        // ignores.
        onDmrd(info)
        talkerAlias(info)
    }
}
