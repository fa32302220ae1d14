/*
 * Packs the arguments for one of two composable calls so they can run later as a function of a
 * Composer and an Integer. Kind 0 renders SectionLabel with the text, the Modifier, the adjusted
 * flags and size, and returns Unit. Kind 1 forwards text, index, the Function1, size and both
 * invoke arguments to invokePercentSlider, and returns that call's result.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Owner is a Modifier for kind 0 and a Function1 for kind 1. The constructor chosen fixes kind, so the
 * cast in invoke always matches.
 */
public final class ComponentsFunction implements Function2 {
    public final String text;
    public final int size;
    public final int index;
    public final Object owner;
    public final int kind;

    public ComponentsFunction(String text, Modifier owner, int index, int size) {
        kind = 0;
        this.text = text;
        this.owner = owner;
        this.index = index;
        this.size = size;
    }

    public ComponentsFunction(String text, int index, Function1 owner, int size) {
        kind = 1;
        this.text = text;
        this.index = index;
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // index | 1 sets bit 0 before updateChangedFlags, so 2 becomes 3. The Integer
                // argument is ignored on this path, and size is passed through unchanged.
                ComponentsKt.SectionLabel(text, (Modifier) owner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1), size); return Unit.INSTANCE;
            default:
                return SettingsKt.invokePercentSlider(text, index, (Function1) owner, size, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
