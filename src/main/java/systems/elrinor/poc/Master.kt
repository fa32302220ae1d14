package systems.elrinor.poc

// Un master/red del directorio.
//  - odtpPort: puerto del listener ODTP; null si el master no lo informa.
//  - talkgroups: los TG asociados al master.
data class Master(val id: String, val name: String, val host: String, val hbpPort: Int, val odtpPort: Int?, val talkgroups: List<Talkgroup>)
