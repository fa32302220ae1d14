package systems.elrinor.poc.ui;

import androidx.compose.ui.text.font.FontWeight;
import n2.n0_2;

/** Typography tokens. */
public final class T {
    /**
     * Single shared instance. The getters read static tokens, so every call returns the same n0_2
     * object.
     */
    public static final T INSTANCE = new T();
    private T() {}

    /**
     * Built once during T's class initialisation, which reads C.INSTANCE and F.INSTANCE first.
     */
    private static final n0_2 Label = new n0_2(
        C.INSTANCE.getMute_0d7_KjU(),
        n1.e_2.q(11),
        FontWeight.Companion.getSemiBold(),
        F.INSTANCE.getMono(),
        n1.e_2.p(1.6),
        0, 0L,
        16777048);

    private static final n0_2 Small = new n0_2(
        C.INSTANCE.getMute_0d7_KjU(),
        n1.e_2.q(12),
        FontWeight.Companion.getMedium(),
        F.INSTANCE.getMono(),
        0L, 0, 0L,
        16777176);

    private static final n0_2 Body = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        n1.e_2.q(15),
        FontWeight.Companion.getNormal(),
        F.INSTANCE.getBody(),
        0L, 0,
        n1.e_2.q(21),
        16646104);

    private static final n0_2 Title = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        n1.e_2.q(22),
        FontWeight.Companion.getBold(),
        F.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    /**
     * Same arguments as Title but a separate instance, so either can be changed without touching
     * the other.
     */
    private static final n0_2 Callsign = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        n1.e_2.q(22),
        FontWeight.Companion.getBold(),
        F.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    private static final n0_2 Huge = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        n1.e_2.q(64),
        FontWeight.Companion.getExtraBold(),
        F.INSTANCE.getDisplay(),
        n1.e_2.q(-1),
        0,
        0L,
        16777048);

    /** Kotlin callers read the styles as T.body, T.small and so on. */
    public static final androidx.compose.ui.text.TextStyle label = Label.s, small = Small.s, body = Body.s, title = Title.s, huge = Huge.s;

    public final n0_2 getLabel() { return Label; }
    public final n0_2 getSmall() { return Small; }
    public final n0_2 getBody() { return Body; }
    public final n0_2 getTitle() { return Title; }
    public final n0_2 getCallsign() { return Callsign; }
    public final n0_2 getHuge() { return Huge; }
}
