package systems.elrinor.poc.ui

/** contentType resolves items[i] then applies user contentTypeOf. */
private class HeardItemContentType(val contentTypeOf: (Any) -> Any?, val items: List<Any>) :
	(Int) -> Any? {
	/**
	 * A null result means the item gets no content type.
	 */
	override fun invoke(i: Int): Any? = contentTypeOf(items[i])
}
