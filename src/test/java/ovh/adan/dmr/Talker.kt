package ovh.adan.dmr

import org.junit.Assert.assertTrue

/** Waits up to 5 s for [cond]. */
fun until(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!cond() && System.currentTimeMillis() < end) Thread.sleep(20)
    assertTrue(what, cond())
}

val AMBE = ByteArray(27) { (it * 37 + 5).toByte() }

// A radio's talker alias "EA1ABC Juan" (8-bit, 11 characters): header LC, then block 1.
private val TA = listOf(
    byteArrayOf(4, 0, 0x56) + "EA1ABC".toByteArray(),
    byteArrayOf(5, 0) + " Juan  ".toByteArray()
)

/**
 * DMRD packets of a group call from [src] on [tg] by peer [peer]: voice header, two superframes whose
 * bursts B-E carry the talker alias LCs in place of the voice LC, terminator.
 */
fun aliasCall(src: Int, tg: Int, peer: Int, stream: Int): List<ByteArray> {
    val vs = DmrVoice.VoiceStream(tg, src, false)
    val bursts = listOf(vs.header) + (0 until 12).map { vs.voice(it, DmrVoice.ambe27ToBits(AMBE)) } + vs.terminator
    return bursts.mapIndexed { i, vb ->
        val b = vb.burst.copyOf()
        if (i in 1..12 && vb.frameType == 0 && vb.dtypeVseq in 1..4) {
            val lc = DmrVoice.embeddedLc(TA[(i - 1) / 6])
            for (k in 0 until 32) {
                val at = 116 + k
                val m = 0x80 shr (at and 7)
                b[at shr 3] = (if (lc[(vb.dtypeVseq - 1) * 32 + k]) b[at shr 3].toInt() or m else b[at shr 3].toInt() and m.inv()).toByte()
            }
        }
        DmrVoice.dmrdHeader(i, src, tg, peer, 2, 0, vb.frameType shl 4 or vb.dtypeVseq, stream) + b
    }
}
