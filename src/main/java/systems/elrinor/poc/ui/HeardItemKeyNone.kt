package systems.elrinor.poc.ui

/** Default content type for heard items: none. */
private val HeardItemKeyNone = { _: Any -> null }
