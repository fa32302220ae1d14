package z2

import k1.textUnit

/** Stand-in for the minified TextUnit (raw long): b is its type, c its value. */
object o_2 {
    /** type, as its raw unit bits */
    @JvmStatic fun b(raw: Long): Long = raw and 0xFF00000000L
    @JvmStatic fun c(raw: Long): Float = raw.textUnit().value
}
