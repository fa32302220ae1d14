/*
 * Unwraps the pinned-item view and calls Compose's LazyLayoutPinnableItem directly.
 */
package w;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for the minified LazyLayoutPinnableItemKt. */
public final class u_2 {
    private u_2() {}
    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content) */
    @SuppressWarnings("unchecked")
    public static void b(Object key, int index, x_2 pinned, Function2 content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinned.real, content, composer, changed);
    }
}
