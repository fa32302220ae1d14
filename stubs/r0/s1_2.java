package r0;

import androidx.compose.runtime.ProvidedValue;

/** Stand-in for the minified ProvidedValue: holds the real one. */
public final class s1_2 {
    public final ProvidedValue<?> real;
    s1_2(ProvidedValue<?> real) { this.real = real; }
}
