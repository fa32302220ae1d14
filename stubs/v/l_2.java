package v;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the minified LazyListMeasureResult: k is its visible items (as m_2). */
public final class l_2 {
    public final LazyListLayoutInfo real;
    public final List<m_2> k = new ArrayList<>();
    public l_2(LazyListLayoutInfo real) {
        this.real = real;
        for (LazyListItemInfo i : real.getVisibleItemsInfo()) k.add(new m_2(i));
    }
}
