package ovh.adan.dmr.hotspot

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.util.Log
import usbserial.Driver
import usbserial.Drivers
import usbserial.SerialPort
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * USB-serial MMDVM modem (OpenGD77 hotspot mode), simplex DMR. Frames are 0xE0, total length, type, payload.
 * DMR frames carry a control byte (0x40 data sync + data type, 0x20 voice sync, else voice seq) and 33 bytes;
 * [onRf] gets them with HBP flags (frame type shl 4 or dtype/vseq).
 */
class MmdvmModem(
    private val port: SerialPort,
    private val conn: UsbDeviceConnection,
    private val baud: Int,
    private val cc: Int,
    private val hz: Int,
    private val onRf: (Int, Int, ByteArray) -> Unit,
    private val onStatus: (String) -> Unit,
    private val log: (String) -> Unit
) {
    companion object {
        const val START = 0xE0
        const val GET_VERSION = 0x00
        const val SET_CONFIG = 0x02
        const val SET_MODE = 0x03
        const val SET_FREQ = 0x04
        const val DMR_DATA1 = 0x18
        const val DMR_DATA2 = 0x1A
        const val ACK = 0x70
        const val NAK = 0x7F
        private const val TAG = "MMDVM"

        fun findDriver(mgr: UsbManager): Driver? = Drivers.find(mgr)

        /** The attached USB devices, for when no modem is found. */
        fun usbInventory(mgr: UsbManager): String {
            val devs = mgr.deviceList.values
            return if (devs.isEmpty()) "USB: ningún dispositivo" else "USB: " + devs.joinToString("; ") { describeDevice(it) }
        }

        fun describeDevice(dev: UsbDevice): String =
            "%04x:%04x %s".format(dev.vendorId, dev.productId, dev.productName ?: dev.deviceName ?: "")

        fun onModemMessage(msg: String) { Log.i(TAG, msg) }

        /** HBP flags from a modem control byte, and back. */
        fun flags(ctl: Int) = when {
            ctl and 0x40 != 0 -> 0x20 or (ctl and 0x0F)
            ctl and 0x20 != 0 -> 0x10
            else -> ctl and 0x0F
        }

        fun control(ft: Int) = when (ft shr 4) {
            2 -> 0x40 or (ft and 0x0F)
            1 -> 0x20
            else -> ft and 0x0F
        }
    }

    var version = ""
        private set
    @Volatile private var running = false
    private val replies = LinkedBlockingQueue<ByteArray>()

    /** Opens the port, reads the version and sets up simplex DMR on [hz] with colour code [cc]. */
    fun open() {
        port.open(conn)
        port.setParameters(baud)
        running = true
        thread(isDaemon = true, name = "mmdvm") { readLoop() }
        val v = command(GET_VERSION, ByteArray(0)) ?: throw IOException("el módem no responde")
        version = String(v, 4, v.size - 4, Charsets.ISO_8859_1).trim { it <= ' ' }
        log("MMDVM v${v[3]}: $version")
        // Simplex, DMR only, tx delay 100 ms, idle, mid levels, colour code.
        expectAck(SET_CONFIG, byteArrayOf(0x80.toByte(), 0x02, 10, 0, 128.toByte(), 128.toByte(), cc.toByte(), 0,
            128.toByte(), 0, 128.toByte(), 0))
        val f = ByteArray(4) { (hz shr (8 * it)).toByte() }
        expectAck(SET_FREQ, byteArrayOf(0) + f + f + byteArrayOf(255.toByte()))
        expectAck(SET_MODE, byteArrayOf(2))
    }

    fun close() {
        running = false
        port.close()
        conn.close()
    }

    /** Sends one DMR burst on air; [ft] holds HBP flags. */
    fun writeDmr(sl: Int, ft: Int, data: ByteArray) =
        send(if (sl == 1) DMR_DATA1 else DMR_DATA2, byteArrayOf(control(ft).toByte()) + data)

    private fun send(type: Int, payload: ByteArray) =
        port.write(byteArrayOf(START.toByte(), (3 + payload.size).toByte(), type.toByte()) + payload, 500)

    /** Sends a command and waits for its answer (or a NAK); null after a second without one. */
    private fun command(type: Int, payload: ByteArray): ByteArray? {
        replies.clear()
        send(type, payload)
        val end = System.currentTimeMillis() + 1000
        while (true) {
            val r = replies.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ?: return null
            val t = r[2].toInt() and 0xFF
            if (t == type || ((t == ACK || t == NAK) && r.size > 3 && r[3].toInt() and 0xFF == type)) return r
        }
    }

    private fun expectAck(type: Int, payload: ByteArray) {
        val r = command(type, payload) ?: throw IOException("sin respuesta a 0x%02x".format(type))
        if (r[2].toInt() and 0xFF != ACK) throw IOException("NAK 0x%02x (%d)".format(type, if (r.size > 4) r[4].toInt() else 0))
    }

    private fun readLoop() {
        val tmp = ByteArray(512)
        var buf = ByteArray(0)
        try {
            while (running) {
                val n = port.read(tmp, 200)
                if (n > 0) buf += tmp.copyOf(n)
                while (buf.isNotEmpty()) {
                    val at = buf.indexOf(START.toByte())
                    if (at < 0) { buf = ByteArray(0); break }
                    if (buf.size < at + 3) { buf = buf.copyOfRange(at, buf.size); break }
                    val len = buf[at + 1].toInt() and 0xFF
                    if (len < 3) { buf = buf.copyOfRange(at + 1, buf.size); continue }
                    if (buf.size < at + len) { buf = buf.copyOfRange(at, buf.size); break }
                    frame(buf.copyOfRange(at, at + len))
                    buf = buf.copyOfRange(at + len, buf.size)
                }
            }
        } catch (e: Exception) {
            if (running) { running = false; onStatus("módem perdido: ${e.message}") }
        }
    }

    private fun frame(f: ByteArray) {
        when (val t = f[2].toInt() and 0xFF) {
            DMR_DATA1, DMR_DATA2 -> if (f.size == 37)
                onRf(if (t == DMR_DATA1) 1 else 2, flags(f[3].toInt() and 0xFF), f.copyOfRange(4, 37))
            else -> replies.offer(f)
        }
    }
}
