package a1;

import androidx.compose.runtime.Applier;

/** Stand-in for the minified Applier: holds the real one. */
public final class h_2 {
    public final Applier<?> real;
    public h_2(Applier<?> real) { this.real = real; }
}
