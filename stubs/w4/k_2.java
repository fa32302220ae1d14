package w4;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the minified kotlin.jvm.internal.Intrinsics. */
public final class k_2 {
    private k_2() {}
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static boolean b(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
