package r0;

/** Stand-in for the minified Composer.Companion: a holds the Empty marker that s_2.P() hands back. */
public final class n_2 {
    private n_2() {}
    public static final v0_2 a = new v0_2();
}
