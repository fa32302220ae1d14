package a0;

import kotlin.jvm.functions.Function0;

/** Stand-in for the minified merged lambda class; kind 29 is the { value } lambda that takeOrElse gets. */
public final class z_2 implements Function0<Object> {
    private final Object value;
    public z_2(int kind, Object value) { this.value = value; }
    @Override public Object invoke() { return value; }
}
