/*
 * Packs three one-argument callbacks into one Function1, where kind picks which static handler
 * gets the stored ui and items plus the call's argument. Kinds 0 and 1 pass an Integer or a String
 * to settings handlers. Any other kind draws strip segments on the DrawScope passed in.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.List;

import kotlin.jvm.functions.Function1;
import systems.elrinor.poc.AirTg;

public final class AprsOrAirFunction implements Function1 {
    public final int kind;
    public final Object ui;
    public final Object items;

    /**
     * kind comes last here. Callers need kind 0 with a List as items, or kind 1 with a
     * MutableState, or invoke fails on the cast.
     */
    public AprsOrAirFunction(AprsUi ui, Object items, int kind) {
        super();
        this.kind = kind;
        this.ui = ui;
        this.items = items;
    }

    /**
     * Sets kind to 2, so invoke always takes the drawing branch. Here ui holds an AirTg rather
     * than an AprsUi.
     */
    public AprsOrAirFunction(List list, AirTg airTg) {
        this.kind = 2;
        this.items = list;
        this.ui = airTg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return SettingsKt$SettingsScreen$1$1$11.selectSymbol((AprsUi) this.ui, (List) this.items, (Integer) value);
            case 1:
                return SettingsKt$SettingsScreen$1$1$11.updateComment((AprsUi) this.ui, (MutableState) this.items, (String) value);
            default:
                return AirKt.drawStripSegments((List) this.items, (AirTg) this.ui, (DrawScope) value);
        }
    }
}
