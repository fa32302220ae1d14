package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the minified ProvidableCompositionLocal: holds the real local, how a consumed value
 * is seen by minified callers (view), and the real value of a provided stand-in (unview).
 */
public final class p2_2 {
    public final ProvidableCompositionLocal<Object> real;
    private final UnaryOperator<Object> view, unview;
    @SuppressWarnings("unchecked")
    public p2_2(ProvidableCompositionLocal<?> real, UnaryOperator<Object> view, UnaryOperator<Object> unview) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.view = view;
        this.unview = unview;
    }
    public p2_2(ProvidableCompositionLocal<?> real) { this(real, v -> v, v -> v); }
    /** The current value, seen as its stand-in view. */
    public Object getCurrent(Composer composer, int changed) { return view.apply(composer.consume(real)); }
    public ProvidedValue<?> provides(Object value) { return real.provides(unview.apply(value)); }
}
