/*
 * Checks that bursts built by DmrVoice decode back: a local BPTC reader recovers the LC from
 * header and terminator, each voice burst gives back its AMBE bytes, and EmbeddedLc rebuilds the
 * LC from the embedded fragments unless one of them is damaged.
 */
package ovh.adan.dmr

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class DmrVoiceTest {
    private val ambe = ByteArray(27) { (it * 37 + 5).toByte() }

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    /** LC and masked parity (12 bytes) of a BPTC(196,96) burst: deinterleave, take the data bits. */
    private fun bptc(burst: ByteArray): ByteArray {
        // Bits 98 to 165 of the burst are skipped, so raw holds the 196 bits on either side of
        // them.
        val raw = BooleanArray(196) { DmrVoice.bit(burst, if (it < 98) it else it + 68) }
        // Deinterleaving reads position it*181 mod 196; of positions 4 to 131, those whose (it-1)
        // mod 15 is 11 to 14 are dropped, leaving 8 + 7*11 + 11 = 96 data bits.
        val bits = (4 until 132).filter { (it - 1) % 15 < 11 }.map { raw[it * 181 % 196] }
        return DmrVoice.pack(bits.toBooleanArray(), 0, 96)
    }

    @Test
    fun burstsDecodeBack() {
        val vs = DmrVoice.VoiceStream(91, 2141234, true)
        // 0x20AC32 is 2141234, the source given to VoiceStream, and 91 is its talkgroup.
        val lc = bytes(3, 0, 0, 0, 0, 91, 0x20, 0xAC, 0x32)
        val hdr = bptc(vs.header.burst)
        val term = bptc(vs.terminator.burst)
        assertArrayEquals(lc, hdr.copyOf(9))
        assertArrayEquals(lc, term.copyOf(9))
        // Same RS parity under the masks 0x969696 and 0x999999.
        for (i in 9 until 12) assertEquals(0x0F, (hdr[i].toInt() xor term[i].toInt()) and 0xFF)
        assertEquals(listOf(2, 1, 2, 2), listOf(vs.header.frameType, vs.header.dtypeVseq,
            vs.terminator.frameType, vs.terminator.dtypeVseq))

        val emb = EmbeddedLc()
        val got = (0 until 12).map { pos ->
            val vb = vs.voice(pos, DmrVoice.ambe27ToBits(ambe))
            assertEquals(if (pos % 6 == 0) 1 else 0, vb.frameType)
            assertEquals(pos % 6, vb.dtypeVseq)
            assertArrayEquals(ambe, DmrVoice.extractAmbeFrames(vb.burst).reduce(ByteArray::plus))
            emb.feed(vb.dtypeVseq, vb.burst)
        }
        // Fragments come only from bursts 1 to 4 of each six-burst superframe, so the LC completes
        // at positions 4 and 10.
        assertEquals(listOf(4, 10), got.indices.filter { got[it] != null })
        assertArrayEquals(lc, got[4])
    }

    @Test
    fun damagedFragmentGivesNoLc() {
        val vs = DmrVoice.VoiceStream(214, 2141234, false)
        val emb = EmbeddedLc()
        val bursts = (1..4).map { vs.voice(it, DmrVoice.ambe27ToBits(ambe)).burst }
        bursts[1][15] = (bursts[1][15].toInt() xor 0x04).toByte() // embedded bit 125 of burst C
        assertNull(bursts.mapIndexed { i, b -> emb.feed(i + 1, b) }.last())
        // The next superframe starts clean.
        assertNotNull((1..4).map { emb.feed(it, vs.voice(it, DmrVoice.ambe27ToBits(ambe)).burst) }.last())
    }
}
