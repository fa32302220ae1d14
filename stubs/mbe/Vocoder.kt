// Stand-in for the AMBE+2 vocoder (mbelib-neo plus an encoder), which no registry serves.
// It does a voice codec's real work with Debian's libcodec2 (3200 bit/s mode) through JNA:
// 20 ms of 8 kHz PCM (160 samples) <-> one 72-bit frame (9 bytes; codec2 fills the first 64 bits).
package mbe

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

class Vocoder : AutoCloseable {
    private interface Codec2 : Library {
        fun codec2_create(mode: Int): Pointer
        fun codec2_destroy(c: Pointer)
        fun codec2_encode(c: Pointer, bits: ByteArray, pcm: ShortArray)
        fun codec2_decode(c: Pointer, pcm: ShortArray, bits: ByteArray)
    }

    private var c: Pointer? = lib.codec2_create(0) // CODEC2_MODE_3200

    @Synchronized fun encode(pcm: ShortArray): ByteArray {
        val bits = ByteArray(9)
        lib.codec2_encode(c!!, bits, pcm.copyOf(SAMPLES))
        return bits
    }

    @Synchronized fun decode(frame: ByteArray): ShortArray {
        val pcm = ShortArray(SAMPLES)
        lib.codec2_decode(c!!, pcm, frame.copyOf(9))
        return pcm
    }

    @Synchronized override fun close() { c?.let { lib.codec2_destroy(it) }; c = null }

    companion object {
        const val SAMPLES = 160
        private val lib: Codec2 by lazy { Native.load("codec2", Codec2::class.java) }
    }
}
