package ovh.adan.dmr

/** Common interface of the network clients (HBP and ODTP). */
interface NetClient {
    val authRejected: Boolean
    val connected: Boolean
    val everConnected: Boolean

    /** Blocking session loop; returns when the session ends. */
    fun runOnce()
    fun sendDmrd(packet: ByteArray): Boolean
    fun stop()

    // Only clients that subscribe per talkgroup (ODTP) need these.
    fun setScan(tgs: Set<Int>) {}
    fun setTalkgroup(tg: Int) {}
}
