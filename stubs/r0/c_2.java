package r0;

/** Stand-in for a minified runtime class the inventory could not identify; callers only use it as a type. */
public final class c_2 {
    private c_2() {}
}
