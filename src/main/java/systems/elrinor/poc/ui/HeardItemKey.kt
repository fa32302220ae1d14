package systems.elrinor.poc.ui

/** key resolves items[i] then applies user keyOf. */
private class HeardItemKey(val keyOf: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    /**
     * Index must be within items; an out-of-range index throws.
     */
    override fun invoke(i: Int): Any = keyOf(items[i])
}
