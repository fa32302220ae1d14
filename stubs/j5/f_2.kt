package j5

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the minified FlowCollector. */
interface f_2<T> : FlowCollector<T>
