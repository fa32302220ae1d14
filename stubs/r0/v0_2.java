package r0;

/** Stand-in for the minified Composer.Companion.Empty marker type; its one instance is n_2.a. */
public final class v0_2 {
    v0_2() {}
    @Override public String toString() { return "Empty"; }
}
