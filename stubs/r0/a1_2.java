package r0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Stand-in for the minified MutableState; of() views a real state as one. */
public interface a1_2<T> extends MutableState<T> {
    static <T> a1_2<T> of(MutableState<T> real) {
        return real instanceof a1_2 ? (a1_2<T>) real : new a1_2<T>() {
            @Override public T getValue() { return real.getValue(); }
            @Override public void setValue(T v) { real.setValue(v); }
            @Override public T component1() { return real.component1(); }
            @Override public Function1<T, kotlin.Unit> component2() { return real.component2(); }
        };
    }
}
