package d1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the minified Modifier: a view of a real Modifier (of / real). */
public interface p_2 extends Modifier {
    Modifier real();

    static p_2 of(Modifier m) { return m instanceof p_2 ? (p_2) m : new W(m); }
    static Modifier real(Modifier m) { return m instanceof p_2 ? ((p_2) m).real() : m; }

    /** then */
    default p_2 h(Modifier other) { return of(real().then(real(other))); }

    class W implements p_2 {
        private final Modifier m;
        W(Modifier m) { this.m = m; }
        @Override public Modifier real() { return m; }
        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> op) { return m.foldIn(initial, op); }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> op) { return m.foldOut(initial, op); }
        @Override public boolean any(Function1<? super Element, Boolean> p) { return m.any(p); }
        @Override public boolean all(Function1<? super Element, Boolean> p) { return m.all(p); }
        @Override public Modifier then(Modifier other) { return m.then(p_2.real(other)); }
        @Override public boolean equals(Object o) { return o instanceof W && ((W) o).m.equals(m); }
        @Override public int hashCode() { return m.hashCode(); }
        @Override public String toString() { return m.toString(); }
    }
}
