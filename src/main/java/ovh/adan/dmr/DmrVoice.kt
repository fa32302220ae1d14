package ovh.adan.dmr

/**
 * DMR voice framing per ETSI TS 102 361-1: the AMBE frames of a 264-bit burst, the voice LC
 * header and terminator (BPTC(196,96), RS(12,9), slot type), voice bursts A-F with sync and
 * embedded signalling, and the 20-byte HBP DMRD header. Bits run MSB first from byte 0.
 */
object DmrVoice {
    private const val CC = 1
    private const val BS_VOICE_SYNC = 0x755FD7DF75F7L
    private const val BS_DATA_SYNC = 0xDFF57D75DF5DL

    // Parity taps of the Hamming codes (15,11,3), (16,11,4) and (13,9,3).
    private val H15 = arrayOf(
        intArrayOf(0, 1, 2, 3, 5, 7, 8), intArrayOf(1, 2, 3, 4, 6, 8, 9),
        intArrayOf(2, 3, 4, 5, 7, 9, 10), intArrayOf(0, 1, 2, 4, 6, 7, 10)
    )
    internal val H16 = H15 + arrayOf(intArrayOf(0, 2, 5, 6, 8, 9, 10))
    private val H13 = arrayOf(
        intArrayOf(0, 1, 3, 5, 6), intArrayOf(0, 1, 2, 4, 6, 7),
        intArrayOf(0, 1, 2, 3, 5, 7, 8), intArrayOf(0, 2, 4, 5, 8)
    )

    class VBurst(val frameType: Int, val dtypeVseq: Int, val burst: ByteArray)

    /** Bursts of one synthesized call; the LC is a group or unit-to-unit voice channel user LC. */
    class VoiceStream(dst: Int, src: Int, priv: Boolean) {
        private val lc = byteArrayOf(
            if (priv) 3 else 0, 0, 0, (dst shr 16).toByte(), (dst shr 8).toByte(), dst.toByte(),
            (src shr 16).toByte(), (src shr 8).toByte(), src.toByte()
        )
        private val emb = embeddedLc(lc)
        val header = VBurst(2, 1, dataBurst(lc, 1, 0x96))
        val terminator = VBurst(2, 2, dataBurst(lc, 2, 0x99))

        /** Burst [pos] of the call (A-F repeat every 6) carrying the 216 bits of ambe27ToBits. */
        fun voice(pos: Int, bits: BooleanArray): VBurst {
            val n = pos % 6
            val b = BooleanArray(264)
            bits.copyInto(b, 0, 0, 108)
            bits.copyInto(b, 156, 108, 216)
            if (n == 0) {
                putBits(b, 108, BS_VOICE_SYNC, 48)
            } else {
                // EMB: CC, PI 0, LCSS first/continuation/continuation/last, single (null) in F.
                val e = qr1676(CC shl 3 or intArrayOf(1, 3, 3, 2, 0)[n - 1]).toLong()
                putBits(b, 108, e shr 8, 8)
                putBits(b, 148, e, 8)
                if (n < 5) emb.copyInto(b, 116, (n - 1) * 32, n * 32)
            }
            return VBurst(if (n == 0) 1 else 0, n, pack(b, 0, 264))
        }
    }

    /** The three 72-bit AMBE frames of a voice burst, 9 bytes each. */
    fun extractAmbeFrames(burst33: ByteArray): Array<ByteArray> {
        val b = BooleanArray(216) { bit(burst33, if (it < 108) it else it + 48) }
        return Array(3) { pack(b, it * 72, 72) }
    }

    /** The 216 bits of three 9-byte AMBE frames, as VoiceStream.voice takes them. */
    fun ambe27ToBits(ambe27: ByteArray): BooleanArray = BooleanArray(216) { bit(ambe27, it) }

    /** HBP DMRD header; [frameType] holds flag bits 0-5, i.e. frame type shl 4 or dtype/vseq. */
    fun dmrdHeader(
        seq: Int, src: Int, dst: Int, peer: Int, slot: Int, callType: Int, frameType: Int, streamId: Int
    ): ByteArray {
        val h = "DMRD".toByteArray() + ByteArray(16)
        h[4] = seq.toByte()
        for (i in 0 until 3) {
            h[5 + i] = (src shr (16 - 8 * i)).toByte()
            h[8 + i] = (dst shr (16 - 8 * i)).toByte()
        }
        for (i in 0 until 4) {
            h[11 + i] = (peer shr (24 - 8 * i)).toByte()
            h[16 + i] = (streamId shr (24 - 8 * i)).toByte()
        }
        h[15] = ((if (slot == 2) 0x80 else 0) or (if (callType != 0) 0x40 else 0) or (frameType and 0x3F)).toByte()
        return h
    }

    internal fun bit(b: ByteArray, i: Int) = (b[i shr 3].toInt() shr (7 - (i and 7))) and 1 == 1

    internal fun pack(bits: BooleanArray, from: Int, n: Int): ByteArray {
        val out = ByteArray((n + 7) / 8)
        for (i in 0 until n) if (bits[from + i]) out[i shr 3] = (out[i shr 3].toInt() or (0x80 shr (i and 7))).toByte()
        return out
    }

    private fun putBits(b: BooleanArray, at: Int, v: Long, n: Int) {
        for (i in 0 until n) b[at + i] = (v shr (n - 1 - i)) and 1L == 1L
    }

    /** Hamming parity of the k data bits at [start] (stride [step]); written if [set], else checked. */
    internal fun hamming(d: BooleanArray, start: Int, step: Int, taps: Array<IntArray>, k: Int, set: Boolean): Boolean {
        var ok = true
        for ((j, t) in taps.withIndex()) {
            val p = t.fold(false) { a, i -> a xor d[start + i * step] }
            val at = start + (k + j) * step
            if (set) d[at] = p else ok = ok && d[at] == p
        }
        return ok
    }

    private fun parity(v: Int) = Integer.bitCount(v) and 1

    /** Systematic cyclic code word: data, remainder of data * x^deg mod [poly], overall parity. */
    private fun cyclic(v: Int, bits: Int, poly: Int, deg: Int): Int {
        var r = v shl deg
        for (i in bits + deg - 1 downTo deg) if ((r shr i) and 1 == 1) r = r xor (poly shl (i - deg))
        r = r and ((1 shl deg) - 1)
        return (v shl (deg + 1)) or (r shl 1) or (parity(v) xor parity(r))
    }

    /** Golay(20,8) of the slot type: extended Golay(24,12) shortened. */
    private fun golay2087(v: Int) = cyclic(v, 8, 0xC75, 11)

    /** QR(16,7) of the EMB: QR(17,9) with g = x^8+x^5+x^4+x^3+1, shortened, plus parity. */
    private fun qr1676(v: Int) = cyclic(v, 7, 0x139, 8)

    private fun gmul(a: Int, b: Int): Int {
        var x = a
        var y = b
        var r = 0
        while (y != 0) {
            if (y and 1 != 0) r = r xor x
            x = x shl 1
            if (x and 0x100 != 0) x = x xor 0x11D
            y = y shr 1
        }
        return r
    }

    /** RS(12,9) parity over GF(256), g(x) = (x+a)(x+a^2)(x+a^3). */
    private fun rs129(lc: ByteArray): ByteArray {
        val p = IntArray(3)
        for (byte in lc) {
            val f = (byte.toInt() and 0xFF) xor p[2]
            p[2] = p[1] xor gmul(0x0E, f)
            p[1] = p[0] xor gmul(0x38, f)
            p[0] = gmul(0x40, f)
        }
        return byteArrayOf(p[2].toByte(), p[1].toByte(), p[0].toByte())
    }

    /** Voice LC header (dtype 1) or terminator (dtype 2): BPTC(196,96) of LC + masked RS parity. */
    private fun dataBurst(lc: ByteArray, dtype: Int, mask: Int): ByteArray {
        val info = lc + rs129(lc).map { (it.toInt() xor mask).toByte() }
        val d = BooleanArray(196)
        var k = 0
        for (i in 4 until 132) if ((i - 1) % 15 < 11) d[i] = bit(info, k++)
        for (r in 0 until 9) hamming(d, 1 + r * 15, 1, H15, 11, true)
        for (c in 0 until 15) hamming(d, 1 + c, 15, H13, 9, true)
        val raw = BooleanArray(196)
        for (a in 0 until 196) raw[a * 181 % 196] = d[a]
        val b = BooleanArray(264)
        raw.copyInto(b, 0, 0, 98)
        raw.copyInto(b, 166, 98, 196)
        val st = golay2087(CC shl 4 or dtype).toLong()
        putBits(b, 98, st shr 10, 10)
        putBits(b, 156, st, 10)
        putBits(b, 108, BS_DATA_SYNC, 48)
        return pack(b, 0, 264)
    }

    /** Embedded LC: 72 bits + 5-bit checksum in a 16x8 matrix, Hamming(16,11,4) rows, column parity, sent by column. */
    internal fun embeddedLc(lc: ByteArray): BooleanArray {
        val d = BooleanArray(128)
        val cs = lc.sumOf { it.toInt() and 0xFF } % 31
        var k = 0
        for (r in 0 until 7) {
            for (c in 0 until (if (r < 2) 11 else 10)) d[r * 16 + c] = bit(lc, k++)
            if (r >= 2) d[r * 16 + 10] = (cs shr (6 - r)) and 1 == 1
            hamming(d, r * 16, 1, H16, 11, true)
        }
        for (c in 0 until 16) d[112 + c] = (0 until 7).fold(false) { a, r -> a xor d[r * 16 + c] }
        return BooleanArray(128) { d[(it % 8) * 16 + it / 8] }
    }
}
