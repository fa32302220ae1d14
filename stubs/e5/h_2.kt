package e5

/** Stand-in for the minified kotlin.text StringsKt: u0(n, s) is s.take(n). */
object h_2 {
    @JvmStatic fun u0(n: Int, s: String): String = s.take(n)
}
