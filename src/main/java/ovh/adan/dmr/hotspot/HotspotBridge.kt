package ovh.adan.dmr.hotspot

import android.util.Log
import kotlin.random.Random

/**
 * Relays between the radio on air and the network. RF bursts leave as DMRD from [radioId] to group [tg] on
 * [slot], one stream per call; network bursts go to the modem on the same slot. [sender] takes
 * (seq, src, dst, slot, callType, flags, streamId, burst).
 */
class HotspotBridge(
    private val radioId: Int,
    private val tg: Int,
    private val slot: Int,
    private val sender: (Int, Int, Int, Int, Int, Int, Int, ByteArray) -> Unit,
    private val log: (String) -> Unit
) {
    companion object {
        private const val BS_VOICE = 0x755FD7DF75F7L
        private const val MS_VOICE = 0x7F7D5DD57DFDL
        private const val BS_DATA = 0xDFF57D75DF5DL
        private const val MS_DATA = 0xD5D7F77FD757L

        fun onBridgeMessage(msg: String) { Log.i("HotspotBridge", msg) }
    }

    var modem: MmdvmModem? = null
    @Volatile var netFrames = 0
        private set
    @Volatile var rfFrames = 0
        private set
    private var rfStream = 0
    private var rfSeq = 0
    private var netVseq = 0

    /** A burst received on air, with HBP flags: a voice header starts a call, a terminator ends it. */
    @Synchronized fun onRfDmr(sl: Int, ft: Int, data: ByteArray) {
        rfFrames++
        if (ft == 0x21 || rfStream == 0) {
            rfStream = Random.nextInt(1, Int.MAX_VALUE)
            rfSeq = 0
            log("OTG RF → TG $tg")
        }
        sender(rfSeq, radioId, tg, slot, 0, ft, rfStream, data)
        rfSeq = (rfSeq + 1) and 0xFF
        if (ft == 0x22) rfStream = 0
    }

    /** A burst from the network; its kind (sync, data type, voice seq) is read from the burst itself. */
    @Synchronized fun onNetDmrd(seq: Int, src: Int, dst: Int, sl: Int, ct: Int, burst: ByteArray) {
        if (burst.size < 33) return
        netFrames++
        val sync = (13..19).fold(0L) { v, i -> (v shl 8) or (burst[i].toLong() and 0xFF) } shr 4 and 0xFFFFFFFFFFFFL
        val ft = when (sync) {
            BS_DATA, MS_DATA -> 0x20 or ((burst[12].toInt() and 3) shl 2) or ((burst[13].toInt() shr 6) and 3)
            BS_VOICE, MS_VOICE -> { netVseq = 0; 0x10 }
            else -> { netVseq = minOf(netVseq + 1, 5); netVseq }
        }
        modem?.writeDmr(slot, ft, burst)
    }
}
