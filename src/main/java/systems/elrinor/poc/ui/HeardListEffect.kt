package systems.elrinor.poc.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Once scrolling stops away from the top, waits backMs and scrolls the heard list back to the top. */
private suspend fun heardListEffect(list: LazyListState, backMs: Long, scope: CoroutineScope) {
    snapshotFlow {
        list.isScrollInProgress to (list.firstVisibleItemIndex > 0 || list.firstVisibleItemScrollOffset > 0)
    }.collectLatest { (scrolling, awayFromTop) ->
        if (scrolling || !awayFromTop) return@collectLatest
        // collectLatest cancels this wait if scrolling resumes or the position changes, so the
        // delay restarts from the latest stop.
        delay(backMs)
        // Launched in scope so the scroll it starts cannot cancel its own animation.
        scope.launch { list.animateScrollToItem(0) }
    }
}
