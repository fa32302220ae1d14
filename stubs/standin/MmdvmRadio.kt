/*
 * Stand-in for a radio in MMDVM hotspot mode on a USB serial port (a device: plain stand-in). It answers the
 * MMDVM serial protocol (0xE0, length, type, payload): GET_VERSION with its description, SET_CONFIG /
 * SET_FREQ / SET_MODE with ACK, anything else with NAK. DMR frames from the host are what it puts on air
 * ([air]); [receive] hands the host a DMR frame heard on air.
 */
package standin

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import usbserial.Driver
import usbserial.Drivers
import usbserial.SerialPort
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class MmdvmRadio(val device: UsbDevice, private val description: String = "OpenGD77 Hotspot (stand-in)") : SerialPort {
    /** DMR frames sent to air: slot, control byte, 33 bytes. */
    class AirFrame(val slot: Int, val control: Int, val data: ByteArray)

    val air = CopyOnWriteArrayList<AirFrame>()
    @Volatile var colorCode = -1
    @Volatile var hz = 0
    @Volatile var isOpen = false
    private val toHost = LinkedBlockingQueue<ByteArray>()
    private var fromHost = ByteArray(0)

    fun attach() = apply { Drivers.attach(Driver(device, listOf(this))) }

    /** A burst heard on air in [slot], with the MMDVM control byte. */
    fun receive(slot: Int, control: Int, data: ByteArray) =
        reply(if (slot == 1) 0x18 else 0x1A, byteArrayOf(control.toByte()) + data)

    override fun open(conn: UsbDeviceConnection) { isOpen = true }
    override fun setParameters(baud: Int) {}
    override fun close() { isOpen = false }

    override fun read(buf: ByteArray, timeoutMs: Int): Int {
        val f = toHost.poll(timeoutMs.toLong(), TimeUnit.MILLISECONDS) ?: return 0
        f.copyInto(buf)
        return f.size
    }

    @Synchronized override fun write(b: ByteArray, timeoutMs: Int) {
        fromHost += b
        while (fromHost.size >= 3) {
            val len = fromHost[1].toInt() and 0xFF
            if (fromHost[0] != 0xE0.toByte() || len < 3) { fromHost = fromHost.copyOfRange(1, fromHost.size); continue }
            if (fromHost.size < len) break
            command(fromHost[2].toInt() and 0xFF, fromHost.copyOfRange(3, len))
            fromHost = fromHost.copyOfRange(len, fromHost.size)
        }
    }

    private fun command(type: Int, p: ByteArray) {
        when (type) {
            0x00 -> reply(0x00, byteArrayOf(1) + description.toByteArray(Charsets.ISO_8859_1))
            0x02 -> { colorCode = p.getOrElse(6) { -1 }.toInt(); ack(type) }
            0x04 -> { hz = (1..4).fold(0) { v, i -> v or ((p[i].toInt() and 0xFF) shl (8 * (i - 1))) }; ack(type) }
            0x03 -> ack(type)
            0x18, 0x1A -> if (p.size == 34) air += AirFrame(if (type == 0x18) 1 else 2, p[0].toInt() and 0xFF, p.copyOfRange(1, 34))
            else -> reply(0x7F, byteArrayOf(type.toByte(), 1))
        }
    }

    private fun ack(type: Int) = reply(0x70, byteArrayOf(type.toByte()))

    private fun reply(type: Int, p: ByteArray) {
        toHost.put(byteArrayOf(0xE0.toByte(), (3 + p.size).toByte(), type.toByte()) + p)
    }
}
