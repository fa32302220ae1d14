package systems.elrinor.poc.ui;

import androidx.compose.ui.unit.TextUnitKt;
import n2.n0_2;
import r2.w_2;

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
        TextUnitKt.getSp(11),
        w_2.j,
        F.INSTANCE.getMono(),
        TextUnitKt.getSp(1.6),
        0, 0L,
        16777048);

    private static final n0_2 Small = new n0_2(
        C.INSTANCE.getMute_0d7_KjU(),
        TextUnitKt.getSp(12),
        w_2.i,
        F.INSTANCE.getMono(),
        0L, 0, 0L,
        16777176);

    private static final n0_2 Body = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(15),
        w_2.h,
        F.INSTANCE.getBody(),
        0L, 0,
        TextUnitKt.getSp(21),
        16646104);

    private static final n0_2 Title = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(22),
        w_2.k,
        F.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    /**
     * Same arguments as Title but a separate instance, so either can be changed without touching
     * the other.
     */
    private static final n0_2 Callsign = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(22),
        w_2.k,
        F.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    private static final n0_2 Huge = new n0_2(
        C.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(64),
        w_2.l,
        F.INSTANCE.getDisplay(),
        TextUnitKt.getSp(-1),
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
