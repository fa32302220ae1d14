/*
 * Opens a USB-attached MMDVM modem and joins it to a HotspotBridge, so RF DMR frames from the
 * modem go to the bridge, and bridge output is prefixed with a DMRD header and handed to sender.
 * Network DMRD frames enter through onNetDmrd and are passed to the bridge. Until start succeeds,
 * and after stop, onNetDmrd does nothing and both frame counters return 0. Status and errors are
 * reported through AppState.
 */
package ovh.adan.dmr.hotspot

import android.content.Context
import android.hardware.usb.UsbManager

import ovh.adan.dmr.AppState
import ovh.adan.dmr.DmrVoice

// OTG amarre. Sube el modem, arranca el bridge, expone frames de red/rf.
class HotspotController(
    private val context: Context,
    private val peerId: Int,
    private val radioId: Int,
    private val tg: Int,
    private val slot: Int,
    private val freqMHz: String,
    private val cc: Int,
    private val sender: (ByteArray) -> Unit, // enviar dmrd al server
    private val log: (String) -> Unit
) {
    /**
     * Both are set together in start and cleared together in stop; null means the hotspot is not
     * running.
     */
    private var modem: MmdvmModem? = null
    private var bridge: HotspotBridge? = null

    /**
     * Returns false at the first failure: no driver, no USB permission, openDevice returning null,
     * or open throwing.
     */
    fun start(): Boolean {
        val mgr = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val drv = MmdvmModem.findDriver(mgr)
        if (drv == null) {
            log(MmdvmModem.usbInventory(mgr))
            AppState.flash("OTG: sin módem\n${MmdvmModem.usbInventory(mgr)}")
            return false
        }
        val dev = drv.device
        if (!mgr.hasPermission(dev)) {
            AppState.flash("OTG: falta permiso USB")
            return false
        }
        val conn = mgr.openDevice(dev)
        if (conn == null) {
            AppState.flash("OTG: no pude abrir el USB")
            return false
        }
        val br = HotspotBridge(radioId, tg, slot,
            { seq, src, dst, sl, ct, ft, sid, burst ->
                val hdr = DmrVoice.dmrdHeader(seq, src, dst, peerId, sl, ct, ft, sid)
                // Each outgoing packet is the DMRD header followed directly by the burst bytes.
                sender.invoke(hdr + burst)
            }, log)
        // frecuencia en Hz; si no se puede leer queda 439.025 MHz
        var hz = 439_025_000
        try {
            // For example, "439.025" gives 439025000; a blank or non-numeric string throws and
            // keeps the default.
            hz = Math.round(freqMHz.trim().toDouble() * 1_000_000).toInt()
        } catch (_: Exception) {}
        val m = MmdvmModem(drv.ports[0], conn, 115200, cc, hz,
            { sl, ft, data -> br.onRfDmr(sl, ft, data) },
            { st -> AppState.otgStatus = st },
            log)
        // Set before open, so the bridge already has the modem when frames start to flow.
        br.modem = m
        bridge = br
        modem = m
        try {
            m.open()
            AppState.otgActive = true
            AppState.otgStatus = (if (m.version.isNotEmpty()) "radio: ${m.version}" else "módem abierto") + " · $freqMHz MHz · CC$cc"
            log("OTG abierto (OpenGD77) $freqMHz MHz CC$cc")
            return true
        } catch (e: Exception) {
            AppState.flash("OTG: ${e.message}")
            // Closes the partly opened modem and resets the OTG flags.
            stop()
            return false
        }
    }

    fun stop() {
        // Close errors are swallowed so the reset below always runs.
        try { modem?.close() } catch (_: Exception) {}
        modem = null; bridge = null
        AppState.otgActive = false; AppState.otgStatus = "off"
    }

    fun onNetDmrd(seq: Int, src: Int, dst: Int, sl: Int, ct: Int, burst: ByteArray) {
        bridge?.onNetDmrd(seq, src, dst, sl, ct, burst)
    }

    companion object {
        fun reportOtgStatus(status: String?) { AppState.otgStatus = status ?: "off" }
    }

    /**
     * Returns 0 when no bridge exists.
     */
    fun netFrames(): Int = bridge?.netFrames ?: 0
    fun rfFrames(): Int = bridge?.rfFrames ?: 0
}
