package i4;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for the minified kotlin.collections ArraysKt. */
public final class l_2 {
    private l_2() {}
    /** asList */
    public static <T> List<T> S(T[] array) { return ArraysKt.asList(array); }
    /** getOrNull(index) */
    public static <T> T h0(int index, T[] array) { return ArraysKt.getOrNull(array, index); }
}
