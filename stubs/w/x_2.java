package w;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/** Stand-in for the minified LazyLayoutPinnedItemList: a view of the real list. */
public final class x_2 {
    public final LazyLayoutPinnedItemList real;
    public x_2(LazyLayoutPinnedItemList real) { this.real = real; }
}
