package systems.elrinor.poc

import ovh.adan.dmr.AppState

/** Immutable snapshot of the radio for the screens. */
data class RadioState(
    val connected: Boolean = false,
    val running: Boolean = false,
    val authRejected: Boolean = false,
    val status: String = "",
    val tx: Boolean = false,
    val rx: Boolean = false,
    val txTg: Int = 0,
    val txSeconds: Long = 0L,
    val totSeconds: Long = 0L,
    val warnSeconds: Int = 0,
    val rxPrivate: Boolean = false,
    val rxTg: Int = 0,
    val rxSrc: Int = 0,
    val rxSeconds: Long = 0L,
    val rxLabel: String = "",
    val rxAlias: String = "",
    val rxScan: Boolean = false,
    val skipping: Boolean = false,
    val privateId: Int = 0,
    val privateLabel: String = "",
    val privateLeft: Int = 0,
    val talkbackTg: Int = 0,
    val level: Float = 0f,
    val heard: List<AppState.Heard> = emptyList(),
    val muted: Boolean = false,
    val phoneCall: Boolean = false,
)
