package w4;

/** Stand-in for the minified kotlin.jvm.internal.DefaultConstructorMarker (only ever passed as null). */
public final class f_2 {
    private f_2() {}
}
