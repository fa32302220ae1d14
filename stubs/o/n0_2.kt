package o

/** Stand-in for the minified IndicationInstance. */
interface n0_2
