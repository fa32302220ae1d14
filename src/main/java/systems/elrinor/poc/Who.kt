package systems.elrinor.poc

import ovh.adan.dmr.CallsignLookup

/** Who a source is: the country flag, the callsign (else the talker alias, else the ID) and a detail. */
object Who {
    /** (glyph, name, detail); starts a look-up of [src] the first time it is shown. */
    fun parts(src: Int, alias: String?): Triple<String, String, String> {
        val known = CallsignLookup.cached(src)
        CallsignLookup.lookup(src)
        val glyph = Flags.label(src, "").trim()
        val ta = alias?.trim().orEmpty()
        return when {
            known != null -> Triple(glyph, known.substringBefore(" · "), known.substringAfter(" · ", "").ifEmpty { "$src" })
            ta.isNotEmpty() -> Triple(glyph, ta, "$src")
            else -> Triple(glyph, "$src", "")
        }
    }

    /** The same on one line: "🇪🇸 EA1ABC · Juan". */
    fun line(src: Int, alias: String?): String {
        val (glyph, name, detail) = parts(src, alias)
        return "$glyph $name".trim() + if (detail.isEmpty()) "" else " · $detail"
    }
}
