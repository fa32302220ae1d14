package t

/** Stand-in for the minified class of Arrangement.Start and Arrangement.Top: holds the real one. */
class i0_2(@JvmField val real: Any)
