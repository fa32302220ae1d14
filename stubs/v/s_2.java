package v;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.IntState;

/** Stand-in for the minified LazyListState: h() is its layout info, e.c its scroll offset state. */
public final class s_2 {
    public final LazyListState real;
    public final Position e;
    public s_2(LazyListState real) { this.real = real; this.e = new Position(real); }
    /** LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) */
    public s_2(int index, int offset) { this(new LazyListState(index, offset)); }
    public l_2 h() { return new l_2(real.getLayoutInfo()); }

    /** Stand-in for the scroll position: c is the first visible item's scroll offset. */
    public static final class Position {
        public final IntState c;
        Position(LazyListState state) { c = state::getFirstVisibleItemScrollOffset; }
    }
}
