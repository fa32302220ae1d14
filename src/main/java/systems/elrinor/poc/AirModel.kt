package systems.elrinor.poc

/** Air activity of the talkgroups: the calls of the last minutes, as the feed last reported them. */
class AirModel {
    /** One call on a TG; [end] is 0 while it is on air. */
    class Call(val tg: Int, val call: String, val start: Long, val end: Long)

    @Volatile private var calls: List<Call> = emptyList()
    @Volatile private var at = 0L

    fun set(calls: List<Call>, now: Long) {
        this.calls = calls
        at = now
    }

    /** True while the last report is recent. */
    fun fresh(now: Long): Boolean = at > 0 && now - at < STALE_MS

    /** The kept TGs heard in the last [CELLS] cells: on-air first, then the busiest. */
    fun rows(now: Long, keep: (Int) -> Boolean): List<AirTg> =
        calls.filter { keep(it.tg) }.groupBy { it.tg }.map { (tg, cs) ->
            val from = now - CELLS * CELL_MS
            val cells = BooleanArray(CELLS) { i ->
                val a = from + i * CELL_MS
                cs.any { it.start < a + CELL_MS && (if (it.end == 0L) now else it.end) >= a }
            }
            AirTg(tg, TgNames.name(tg), cs.any { it.end == 0L }, cs.maxBy { it.start }.call, cells)
        }.filter { it.on || it.total > 0 }
            .sortedWith(compareByDescending<AirTg> { it.on }.thenByDescending { it.recent }.thenBy { it.tg })

    /** How many kept TGs are on air. */
    fun count(now: Long, keep: (Int) -> Boolean): Int = rows(now, keep).count { it.on }

    companion object {
        const val CELLS = 20
        const val CELL_MS = 30_000L
        const val STALE_MS = 15_000L

        /** The MCC a TG number starts with (2141 → 214), 0 for short TGs. */
        @JvmStatic fun mccOf(tg: Int): Int = if (tg >= 100) tg.toString().take(3).toInt() else 0
    }
}
