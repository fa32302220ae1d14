package o

/** Stand-in for the minified NoIndicationInstance. */
object b1_2 : n0_2 {
    @JvmField val a: n0_2 = this
}
