package e5;

/** Stand-in for the minified kotlin.text helpers called on this name. */
public final class o_2 {
    private o_2() {}

    /** Keeps a field on its own line of a ';'-separated file: ';' and line breaks become spaces. */
    public static String X(String s) {
        return s.replace(';', ' ').replace('\n', ' ').replace('\r', ' ');
    }
}
