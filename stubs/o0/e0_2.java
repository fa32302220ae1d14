package o0;

import androidx.compose.material3.ColorSchemeKt;

/** Stand-in for the minified ColorSchemeKt: a is LocalColorScheme. */
public final class e0_2 {
    private e0_2() {}
    public static final r0.p2_2 a = new r0.p2_2(ColorSchemeKt.getLocalColorScheme());
}
