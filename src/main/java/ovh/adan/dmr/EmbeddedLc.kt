package ovh.adan.dmr

/**
 * Reassembles the 9-byte embedded LC from the four fragments in voice bursts B-E (positions 1-4),
 * checking the EMB LCSS order, the Hamming(16,11,4) rows, the column parity and the 5-bit checksum.
 */
class EmbeddedLc {
    private val raw = BooleanArray(128)
    private var have = 0

    fun reset() {
        have = 0
    }

    /** Returns the LC when burst E completes a valid set, else null. */
    fun feed(pos: Int, burst: ByteArray): ByteArray? {
        if (pos !in 1..4) return null
        val lcss = (if (DmrVoice.bit(burst, 113)) 2 else 0) or (if (DmrVoice.bit(burst, 114)) 1 else 0)
        if (pos == 1) have = 0
        if (lcss != intArrayOf(1, 3, 3, 2)[pos - 1]) return null
        for (i in 0 until 32) raw[(pos - 1) * 32 + i] = DmrVoice.bit(burst, 116 + i)
        have = have or (1 shl (pos - 1))
        if (pos != 4 || have != 15) return null
        have = 0
        val d = BooleanArray(128)
        for (a in 0 until 128) d[(a % 8) * 16 + a / 8] = raw[a]
        for (r in 0 until 7) if (!DmrVoice.hamming(d, r * 16, 1, DmrVoice.H16, 11, false)) return null
        for (c in 0 until 16) if ((0 until 8).fold(false) { a, r -> a xor d[r * 16 + c] }) return null
        val bits = BooleanArray(72)
        var k = 0
        var cs = 0
        for (r in 0 until 7) {
            for (c in 0 until (if (r < 2) 11 else 10)) bits[k++] = d[r * 16 + c]
            if (r >= 2) cs = cs shl 1 or (if (d[r * 16 + 10]) 1 else 0)
        }
        val lc = DmrVoice.pack(bits, 0, 72)
        return if (lc.sumOf { it.toInt() and 0xFF } % 31 == cs) lc else null
    }
}
