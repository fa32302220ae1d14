package r0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in for the minified CompositionLocalMap: a view of the real map (real()). */
public interface o1_2 extends CompositionLocalMap {
    CompositionLocalMap real();

    static o1_2 of(CompositionLocalMap m) {
        return new o1_2() {
            @Override public CompositionLocalMap real() { return m; }
            @Override public <T> T get(CompositionLocal<T> key) { return m.get(key); }
        };
    }
}
