package z2;

/** Stand-in for the minified TextUnitType (raw long). */
public final class p_2 {
    private p_2() {}
    /** equals */
    public static boolean a(long t1, long t2) { return t1 == t2; }
}
