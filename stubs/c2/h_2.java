package c2;

import kotlin.jvm.functions.Function2;

/** Stand-in for the minified ComposeUiNode setter lambda: hands on to the real setter. */
public final class h_2 implements Function2<Object, Object, kotlin.Unit> {
    final Function2<Object, Object, kotlin.Unit> real;
    @SuppressWarnings("unchecked")
    h_2(Function2<?, ?, kotlin.Unit> real) { this.real = (Function2<Object, Object, kotlin.Unit>) real; }
    @Override public kotlin.Unit invoke(Object node, Object value) { return real.invoke(node, value); }
}
