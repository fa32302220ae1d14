/*
 * Lays out a grid of two or three columns and one to three rows of square cells in the space a
 * BoxWithConstraints scope offers. Each cell shows the AirTg that slots and byTg assign to its
 * position, or an empty placeholder. invoke first sizes the grid from the constraints and reports
 * columns times rows through ui.getOnGridSize in a side effect. It then emits one column node
 * holding one row node per row and one box per cell. Clicks on a cell go to remembered
 * AirGridAction objects, and pickAction and favoriteAction forward a TG number to ui.getOnPick and
 * ui.getOnFavorite.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.Map;

import k1.t_2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import o0.z2_2;

import r0.b_2;

import systems.elrinor.poc.AirTg;
import systems.elrinor.poc.R;


/**
 * Holds only the three final values the grid body reads; invoke may run on every recomposition, so
 * anything it must keep between runs lives in the composer's remembered slots.
 */
final class AirKt$AirGrid$1 implements Function3 {
    final AirUi ui;
    /**
     * TG numbers by slot index, read as row * columns + column; a slot past the array's end or
     * holding null gets the placeholder.
     */
    final Integer[] slots;
    /**
     * Resolves a slot's TG number to its AirTg; a number missing from the map also gets the
     * placeholder.
     */
    final Map<Integer, AirTg> byTg;

    public AirKt$AirGrid$1(AirUi ui, Integer[] slots, Map<Integer, AirTg> byTg) {
        this.ui = ui;
        this.slots = slots;
        this.byTg = byTg;
    }

    // Entry points used by the cached cell click actions.
    public static Unit pickAction(AirUi ui, AirTg tg) {
        // Both entry points forward to the private callers below and return Unit, so each can
        // serve directly as a Function0 result.
        return callOnPick(ui, tg);
    }

    public static Unit favoriteAction(AirUi ui, AirTg tg) {
        return callOnFavorite(ui, tg);
    }

    /**
     * Reports the cell count, not the two dimensions: 3 columns by 2 rows calls getOnGridSize with
     * 6.
     */
    private static final Unit callOnGridSize(AirUi ui, int columns, int rows) {
        ui.getOnGridSize().invoke(columns * rows);
        return Unit.INSTANCE;
    }

    /**
     * Like callOnPick, it sends tg.getTg(), the TG number, rather than the AirTg object itself.
     */
    private static final Unit callOnFavorite(AirUi ui, AirTg tg) {
        ui.getOnFavorite().invoke(tg.getTg());
        return Unit.INSTANCE;
    }

    private static final Unit callOnPick(AirUi ui, AirTg tg) {
        ui.getOnPick().invoke(tg.getTg());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for Function3: the casts throw ClassCastException unless the arguments are a
        // BoxWithConstraintsScope, a Composer and a Number.
        invoke((BoxWithConstraintsScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope scope, Composer composer, int changed) {
        // Start alignment is shared by the outer column and by each cell's inner column.
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Returns early only when the masked change bits equal 18 and composer.getSkipping() holds.
        // Otherwise the whole grid body runs again.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18) {
            // When the caller left bits 2 and 4 empty, composer.changed(scope) adds 4 or 2. Only 2
            // falls inside the 0x13 mask, so a scope the composer reports as changed can never
            // give 18 and never skips.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Gap passed to t.g_2.g for the outer column and for every row, and used in the sizing
        // arithmetic below.
        float spacing = 6;
        // Cast to t.o_2 to read a() and b(); a scope of any other class throws ClassCastException
        // here.
        t.o_2 constraints = (t.o_2) scope;
        // Columns follow the available width (2..3), rows the remaining height (1..3).
        int columns = RangesKt.coerceIn((int) (constraints.b() / 120), 2, 3);
        // Shares what is left after columns - 1 gaps: b() = 300 gives (300 - 6) / 2 = 147.
        float cellWidth = (constraints.b() - (columns - 1) * spacing) / columns;
        // Counts how many cells plus one gap fit in a(); adding one spacing first allows for the
        // last row having no gap after it. With a() = 400: 406 / 153 = 2.65, truncated to 2 rows.
        int rows = RangesKt.coerceIn((int) ((constraints.a() + spacing) / (cellWidth + spacing)), 1, 3);
        // Keeps cells square and fitting both ways: min(147, (400 - 6) / 2 = 197) gives 147.
        float cellSize = Math.min(cellWidth, (constraints.a() - (rows - 1) * spacing) / rows);
        composer.startReplaceGroup(-1746271574);
        // The lambda is rebuilt only when ui, columns or rows change; otherwise the remembered
        // instance is reused.
        boolean gridChanged = composer.changedInstance(ui) | composer.changed(columns) | composer.changed(rows);
        AirUi gridUi = ui;
        Object cached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty marks a slot with nothing remembered yet, so the first
        // composition always builds the lambda.
        if (gridChanged || cached == empty) {
            // Copies into effectively final locals so the lambda captures this pass's values.
            int columnCount = columns;
            int rowCount = rows;
            cached = (Function0) () -> callOnGridSize(gridUi, columnCount, rowCount);
            composer.updateRememberedValue(cached);
        }
        Function0 onGridSize = (Function0) cached;
        composer.endReplaceGroup();
        // SideEffect runs the lambda after each successful composition, so getOnGridSize is called
        // every time this body recomposes, not only when the shape changes.
        EffectsKt.SideEffect(onGridSize, composer, 0);
        Arrangement.HorizontalOrVertical columnArrangement = t.g_2.g(spacing);
        Integer[] slotTgs = slots;
        AirUi cellUi = ui;
        Map<Integer, AirTg> tgMap = byTg;
        MeasurePolicy columnPolicy = t.p_2.a(columnArrangement, horizontalAlignment, composer, 6);
        long columnHash = composer.getCompositeKeyHashCode();
        // Folds the 64-bit composite key hash into an int by XORing its upper and lower halves,
        // the type setCompositeKeyHash takes.
        int columnKey = (int) (columnHash ^ columnHash >>> 32);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier baseModifier = Modifier.Companion;
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
        Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
        // The same emission pattern repeats for every node: a new node is created while inserting
        // and the existing one is reused otherwise, then the measure policy, locals, key hash and
        // modifier are applied to it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        b_2.v(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        b_2.v(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered value, so
        // an unchanged node is left alone.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            composer.updateRememberedValue(columnKey);
            composer.apply(columnKey, columnKeyHash);
        }
        b_2.v(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(-1984780580);
        // Emits rows * columns cells in all, whatever number of slots actually hold TGs.
        for (int row = 0; row < rows; row++) {
            MeasurePolicy rowPolicy = t.y0_2.a(t.g_2.g(spacing), Alignment.Companion.getTop(), composer, 6);
            long rowHash = composer.getCompositeKeyHashCode();
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            b_2.v(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            b_2.v(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey);
                composer.apply(rowKey, rowKeyHash);
            }
            b_2.v(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-467595807);
            for (int column = 0; column < columns; column++) {
                composer.startReplaceGroup(-1610545063);
                // Row-major index: with 3 columns, row 1 column 2 is slot 5, and its label adds
                // one, so it reads 6.
                int slot = row * columns + column;
                // getOrNull returns null past the array's end, so a slots array shorter than rows
                // * columns leaves the trailing cells empty.
                Number slotTg = (Integer) ArraysKt.getOrNull(slotTgs, slot);
                AirTg tg;
                if (slotTg != null) {
                    tg = tgMap.get(slotTg.intValue());
                } else {
                    tg = null;
                }
                RoundedCornerShape cellShape = z.e_2.b(12);
                // Group -467589966 wraps only the placeholder. The null branch ends it and then
                // the per-cell group, while the other branch ends it straight away with nothing
                // inside; every start needs its end on each path or the composer's groups
                // misalign.
                composer.startReplaceGroup(-467589966);
                if (tg == null) {
                    // Empty slot: outlined placeholder showing the slot number.
                    Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(baseModifier, cellSize), cellShape);
                    AdnColors colors = AdnColors.INSTANCE;
                    Modifier bordered = n1.e_2.e(clipped, 1, colors.getSurface2_0d7_KjU(), cellShape);
                    MeasurePolicy boxPolicy = t.j_2.d(Alignment.Companion.getCenter(), false);
                    long boxHash = composer.getCompositeKeyHashCode();
                    int boxKey = (int) (boxHash ^ boxHash >>> 32);
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
                    Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    b_2.v(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    b_2.v(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> boxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                        composer.updateRememberedValue(boxKey);
                        composer.apply(boxKey, boxKeyHash);
                    }
                    b_2.v(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    String number = String.valueOf(slot + 1);
                    n2.n0_2 huge = AdnType.INSTANCE.getHuge();
                    long numberSize = TextUnitKt.getSp(18);
                    z2_2.b(number, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            n2.n0_2.a(huge, colors.getLine_0d7_KjU(), numberSize, null, null, 0L, 0L, null, 16777212), composer, 0, 0,
                            131070);
                    // Closes the placeholder box before both replace groups opened for this cell
                    // are ended.
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    // Ends group -467589966 at once, leaving only the per-cell group -1610545063
                    // open until after this cell's nodes.
                    composer.endReplaceGroup();
                    // A cell is the target when its TG number equals ui.getHuntTg(); that changes
                    // its border, the colour of its number, and whether the badge or the callsign
                    // is shown.
                    boolean isTarget = tg.getTg() == cellUi.getHuntTg();
                    Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(baseModifier, cellSize), cellShape);
                    long background;
                    // An on TG gets rx passed through t_2.b with 0.16; any other gets the plain
                    // surface colour.
                    if (tg.getOn()) {
                        background = t_2.b(AdnColors.INSTANCE.getRx_0d7_KjU(), 0.16F);
                    } else {
                        background = AdnColors.INSTANCE.getSurface_0d7_KjU();
                    }
                    // Border width is 1 only for a cell that is neither on nor the target,
                    // otherwise 2. For the colour, the target's signal colour wins over rx for an
                    // on TG, and line is the fallback.
                    Modifier bordered = n1.e_2.e(androidx.compose.foundation.a_2.b(clipped, background, RectangleShapeKt.getRectangleShape()),
                            (!tg.getOn() && !isTarget) ? 1.0f : 2.0f,
                            isTarget ? AdnColors.INSTANCE.getSignal_0d7_KjU()
                            : tg.getOn() ? AdnColors.INSTANCE.getRx_0d7_KjU() : AdnColors.INSTANCE.getLine_0d7_KjU(), cellShape);
                    composer.startReplaceGroup(-1633490746);
                    // Both click actions are remembered per cell and rebuilt only when cellUi or
                    // this cell's AirTg instance changes. The one tagged 0 becomes onFavorite and
                    // the one tagged 1 becomes onPick, and they are passed in that order below.
                    boolean favoriteChanged = composer.changedInstance(cellUi) | composer.changedInstance(tg);
                    Object favoriteCached = composer.rememberedValue();
                    if (favoriteChanged || favoriteCached == empty) {
                        favoriteCached = new AirGridAction(cellUi, tg, 0);
                        composer.updateRememberedValue(favoriteCached);
                    }
                    Function0 onFavorite = (Function0) favoriteCached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean pickChanged = composer.changedInstance(cellUi) | composer.changedInstance(tg);
                    Object pickCached = composer.rememberedValue();
                    if (pickChanged || pickCached == empty) {
                        pickCached = new AirGridAction(cellUi, tg, 1);
                        composer.updateRememberedValue(pickCached);
                    }
                    Function0 onPick = (Function0) pickCached;
                    composer.endReplaceGroup();
                    Modifier padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.g(bordered, onFavorite,
                            onPick), 8);
                    MeasurePolicy cellPolicy = t.j_2.d(Alignment.Companion.getTopStart(), false);
                    long cellHash = composer.getCompositeKeyHashCode();
                    int cellKey = (int) (cellHash ^ cellHash >>> 32);
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0<ComposeUiNode> cellFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters and cellFactory are kept in locals because the inner content
                    // node below reuses them.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    b_2.v(cellPolicy, composer, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    b_2.v(cellLocals, composer, setCompositionLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKey)) {
                        composer.updateRememberedValue(cellKey);
                        composer.apply(cellKey, setCompositeKeyHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    b_2.v(cellModifier, composer, setModifier);
                    // The slot label uses the same slot + 1 numbering as the placeholder, in
                    // signal colour for the target and mute otherwise.
                    String number = String.valueOf(slot + 1);
                    AdnType typography = AdnType.INSTANCE;
                    n2.n0_2 label = typography.getLabel();
                    AdnColors colors = AdnColors.INSTANCE;
                    n2.n0_2 numberStyle = n2.n0_2.a(label, isTarget ? colors.getSignal_0d7_KjU() : colors.getMute_0d7_KjU(), 0L, null,
                            null, 0L, 0L, null, 16777214);
                    Alignment numberAlignment = Alignment.Companion.getTopEnd();
                    z2_2.b(number, androidx.compose.foundation.layout.a_2.a.a(numberAlignment), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, numberStyle, composer, 0, 0, 131068);
                    // Inner column, stacked from the top, holding the TG number, the name, then
                    // the badge or callsign, and finally Strip.
                    Modifier fill = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy contentPolicy = t.p_2.a(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    long contentHash = composer.getCompositeKeyHashCode();
                    int contentKey = (int) (contentHash ^ contentHash >>> 32);
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    b_2.v(contentPolicy, composer, setMeasurePolicy);
                    b_2.v(contentLocals, composer, setCompositionLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKey)) {
                        composer.updateRememberedValue(contentKey);
                        composer.apply(contentKey, setCompositeKeyHash);
                    }
                    b_2.v(contentModifier, composer, setModifier);
                    // Font size shrinks with the number of digits, counting at least four.
                    int length = String.valueOf(tg.getTg()).length();
                    if (length < 4) {
                        length = 4;
                    }
                    // With cellSize 147, a 2-digit TG counts as 4 digits: 147 / 2.64 = 55.7,
                    // clamped to 34. A 7-digit TG gives 147 / 4.62 = 31.8.
                    float size = RangesKt.coerceIn(cellSize / (length * 0.66F), 16.0F, 34.0F);
                    String tgText = (tg.getTg() == cellUi.getCurTg() ? "\u25b8" : "") + tg.getTg();
                    n2.n0_2 huge = typography.getHuge();
                    long fontSize = TextUnitKt.getSp(size);
                    // Line height is 1.05 times the font size, so 34 sp gives 35.7 sp.
                    long lineHeight = TextUnitKt.getSp(size * 1.05F);
                    z2_2.b(tgText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                            n2.n0_2.a(huge, tg.getOn() ? AdnColors.INSTANCE.getInk_0d7_KjU() : AdnColors.INSTANCE.getMute_0d7_KjU(), fontSize,
                            null, null, 0L, lineHeight, null, 16646140), composer, 0, 24576, 114686);
                    // A name from ui.getTgName() takes priority; an empty result falls back to the
                    // AirTg's own name.
                    CharSequence tgName = (CharSequence) cellUi.getTgName().invoke(tg.getTg());
                    if (tgName.length() == 0) {
                        tgName = tg.getName();
                    }
                    z2_2.b((String) tgName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            n2.n0_2.a(typography.getSmall(), 0L, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 16777213), composer, 0,
                            24960, 110590);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set, handed to t.b_2.d, placed between the texts
                    // above and the Strip call below.
                    t.b_2.d(new LayoutWeightElement(1.0F, true), composer);
                    // Target cells show the hunt_badge string in bold signal colour in place of
                    // the callsign. Each branch has its own replace group, so switching between
                    // them replaces that content.
                    if (isTarget) {
                        composer.startReplaceGroup(1114992378);
                        z2_2.b(StringResources_androidKt.stringResource(R.string.hunt_badge, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                n2.n0_2.a(typography.getLabel(), AdnColors.INSTANCE.getSignal_0d7_KjU(), 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null,
                                16777210), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(205169626);
                        String call = tg.getCall();
                        n2.n0_2 callsign = typography.getCallsign();
                        long callSize = TextUnitKt.getSp(14);
                        // The callsign is ink when the TG is on, otherwise mute passed through
                        // t_2.b with 0.6.
                        z2_2.b(call, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                                n2.n0_2.a(callsign,
                                tg.getOn() ? AdnColors.INSTANCE.getInk_0d7_KjU() : t_2.b(AdnColors.INSTANCE.getMute_0d7_KjU(), 0.6F),
                                callSize, null, null, 0L, 0L, null, 16777212), composer, 0, 24576, 114686);
                        composer.endReplaceGroup();
                    }
                    AirKt.Strip(tg,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0F), 0.0F, 4, 0.0F, 0.0F, 13), spacing), 20, composer, 432, 0);
                    // The first endNode closes the inner content column and the second the cell
                    // box; the endReplaceGroup after them ends the per-cell group opened at the
                    // top of the loop.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // Ends this row's cell group, then the row node itself.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Ends the loop group and the outer column node only after every row, so the node tree
        // nests as it was emitted.
        composer.endReplaceGroup();
        composer.endNode();
    }
}
