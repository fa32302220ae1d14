package a0;

/** Stand-in for the minified merged lambda class; kind 29 is the { value } lambda that takeOrElse gets. */
public final class z_2 implements v4.a_2<Object> {
    private final Object value;
    public z_2(int kind, Object value) { this.value = value; }
    @Override public Object invoke() { return value; }
}
