package v;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/** Stand-in for the minified LazyListMeasuredItem: a is its index, j its offset. */
public final class m_2 {
    public final int a, j;
    m_2(LazyListItemInfo i) { a = i.getIndex(); j = i.getOffset(); }
}
