package c2;

import kotlin.jvm.functions.Function0;

/** Stand-in for the minified LayoutNode constructor lambda: hands on to the real one. */
public final class i_2 implements Function0<Object> {
    private final Function0<?> real;
    i_2(Function0<?> real) { this.real = real; }
    @Override public Object invoke() { return real.invoke(); }
}
