/*
 * Stand-in for a USB-serial driver library (not served by Maven Central): the driver/port shape MmdvmModem
 * uses. A device stand-in attaches its port to a UsbDevice; find() returns the driver of an attached device
 * that UsbManager lists.
 */
package usbserial

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import java.util.concurrent.CopyOnWriteArrayList

/** One serial port of a USB device. */
interface SerialPort {
    fun open(conn: UsbDeviceConnection)
    fun setParameters(baud: Int)
    fun write(b: ByteArray, timeoutMs: Int)
    /** Reads up to buf.size bytes; 0 when nothing came within [timeoutMs]. */
    fun read(buf: ByteArray, timeoutMs: Int): Int
    fun close()
}

class Driver(val device: UsbDevice, val ports: List<SerialPort>)

object Drivers {
    private val attached = CopyOnWriteArrayList<Driver>()

    fun attach(d: Driver) { attached += d }
    fun detach(dev: UsbDevice) { attached.removeAll { it.device === dev } }
    fun find(mgr: UsbManager): Driver? = attached.firstOrNull { d -> mgr.deviceList.values.any { it === d.device } }
}
