package q;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;

/** Stand-in for the minified LazyLayoutScrollScope of a LazyList: c is its state (a v.s_2). */
public final class r1_2 {
    private final LazyLayoutScrollScope real;
    public final Object c;
    public r1_2(LazyLayoutScrollScope real, LazyListState state) { this.real = real; this.c = new v.s_2(state); }
    /** firstVisibleItemIndex */
    public int b() { return real.getFirstVisibleItemIndex(); }
    /** lastVisibleItemIndex */
    public int c() { return real.getLastVisibleItemIndex(); }
}
