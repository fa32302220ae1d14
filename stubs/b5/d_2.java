package b5;

import kotlin.ranges.IntRange;

/** Stand-in for the minified IntRange: d is first, e is last. */
public final class d_2 {
    public final int d, e;
    public d_2(IntRange range) { d = range.getFirst(); e = range.getLast(); }
}
