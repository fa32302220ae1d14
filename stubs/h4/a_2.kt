package h4

/** Stand-in for the minified kotlin.Deprecated (its arguments were stripped). */
annotation class a_2
