package o0;

import androidx.compose.material3.RippleKt;

/** Stand-in for the minified material3 RippleKt: a is LocalRippleConfiguration (provided as an l1_2). */
public final class n1_2 {
    private n1_2() {}
    public static final r0.p2_2 a = new r0.p2_2(RippleKt.getLocalRippleConfiguration(), v -> v, v -> ((l1_2) v).real);
}
