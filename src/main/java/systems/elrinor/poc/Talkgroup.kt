package systems.elrinor.poc

/** A talkgroup of a Master: number and (possibly empty) name. */
data class Talkgroup(val tg: Int, val name: String)
