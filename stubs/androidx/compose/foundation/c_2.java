package androidx.compose.foundation;

/** Stand-in for the minified IndicationKt: a is LocalIndication. */
public final class c_2 {
    private c_2() {}
    public static final r0.p2_2 a = new r0.p2_2(IndicationKt.getLocalIndication());
}
