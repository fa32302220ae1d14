/*
 * Defines the app's text styles as static n0_2 values, each built from a colour read from
 * AdnColors, a size in sp, a weight, a font family read from AdnFonts, and a few further
 * arguments. Static fields initialise in textual order: INSTANCE first, then the six n0_2 fields,
 * then the TextStyle fields, which read each object's s field. The instance getters return those
 * same shared objects.
 */
package systems.elrinor.poc.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import n2.n0_2;

/** Typography tokens. */
public final class AdnType {
    /**
     * Sole instance, since the constructor is private; the getters are instance methods, so
     * callers reach them through it.
     */
    public static final AdnType INSTANCE = new AdnType();
    private AdnType() {}

    /**
     * Built once during AdnType's class initialisation, which reads AdnColors.INSTANCE and AdnFonts.INSTANCE first.
     */
    private static final n0_2 Label = new n0_2(
        AdnColors.INSTANCE.getMute_0d7_KjU(),
        TextUnitKt.getSp(11),
        FontWeight.Companion.getSemiBold(),
        AdnFonts.INSTANCE.getMono(),
        TextUnitKt.getSp(1.6),
        0, 0L,
        16777048);

    private static final n0_2 Small = new n0_2(
        AdnColors.INSTANCE.getMute_0d7_KjU(),
        TextUnitKt.getSp(12),
        FontWeight.Companion.getMedium(),
        AdnFonts.INSTANCE.getMono(),
        0L, 0, 0L,
        16777176);

    /**
     * Body alone passes 21 sp in the slot where every other style passes 0L, and it also passes a
     * different last argument.
     */
    private static final n0_2 Body = new n0_2(
        AdnColors.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(15),
        FontWeight.Companion.getNormal(),
        AdnFonts.INSTANCE.getBody(),
        0L, 0,
        TextUnitKt.getSp(21),
        16646104);

    private static final n0_2 Title = new n0_2(
        AdnColors.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(22),
        FontWeight.Companion.getBold(),
        AdnFonts.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    /**
     * Takes the same arguments as Title. No TextStyle field is taken from it, so getCallsign is
     * the only way to reach it.
     */
    private static final n0_2 Callsign = new n0_2(
        AdnColors.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(22),
        FontWeight.Companion.getBold(),
        AdnFonts.INSTANCE.getDisplay(),
        0L, 0, 0L,
        16777176);

    /**
     * Huge passes -1 sp in the fifth slot, where Label passes 1.6 sp. The TextStyle fields below
     * read these objects, so these declarations must stay above them, or those reads would hit
     * null and throw.
     */
    private static final n0_2 Huge = new n0_2(
        AdnColors.INSTANCE.getInk_0d7_KjU(),
        TextUnitKt.getSp(64),
        FontWeight.Companion.getExtraBold(),
        AdnFonts.INSTANCE.getDisplay(),
        TextUnitKt.getSp(-1),
        0,
        0L,
        16777048);

    /** Kotlin callers read the styles as AdnType.body, AdnType.small and so on. */
    public static final androidx.compose.ui.text.TextStyle label = Label.s, small = Small.s, body = Body.s, title = Title.s, huge = Huge.s;

    public final n0_2 getLabel() { return Label; }
    public final n0_2 getSmall() { return Small; }
    public final n0_2 getBody() { return Body; }
    public final n0_2 getTitle() { return Title; }
    public final n0_2 getCallsign() { return Callsign; }
    public final n0_2 getHuge() { return Huge; }
}
