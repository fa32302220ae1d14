package i4

/** Stand-in for the minified kotlin.collections CollectionsKt: o0 is plus, m0 is minus. */
object n_2 {
    @JvmStatic fun <T> o0(c: Collection<T>, e: T): List<T> = c + e
    @JvmStatic fun <T> m0(c: Iterable<T>, e: T): List<T> = c - e
}
