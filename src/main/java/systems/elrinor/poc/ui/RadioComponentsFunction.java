/*
 * Defers one of two small composable indicators until it is invoked with a Composer and an
 * Integer. Kind 0 draws StatusDot_rAjV9yQ from the RadioState and the float weight. Kind 1 draws
 * VuBar from the weight and the Modifier. Both return Unit, ignore the Integer argument and pass
 * size through unchanged.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import systems.elrinor.poc.RadioState;

/**
 * Kind follows the constructor: a Modifier owner gives kind 1 and a RadioState owner gives kind 0.
 * Weight, index and size go to both targets.
 */
public final class RadioComponentsFunction implements Function2 {
    public final int index;
    public final int size;
    public final float weight;
    public final Object owner;
    public final int kind;

    public RadioComponentsFunction(float weight, Modifier owner, int index, int size) {
        kind = 1;
        this.weight = weight;
        this.owner = owner;
        this.index = index;
        this.size = size;
    }

    public RadioComponentsFunction(RadioState owner, float weight, int index, int size) {
        kind = 0;
        this.owner = owner;
        this.weight = weight;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // index | 1 forces bit 0 on before updateChangedFlags, so an index of 0 is sent as
                // 1 and 3 stays 3.
                ComponentsKt.StatusDot_rAjV9yQ((RadioState) owner, weight, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1), size); return Unit.INSTANCE;
            default:
                ComponentsKt.VuBar(weight, (Modifier) owner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1), size); return Unit.INSTANCE;
        }
    }
}
