/*
 * Adapts three composable calls to a function of a Composer and an Integer. Kind chooses the
 * target, and value is passed in as that target's first argument. Kind 0 needs an AirUi in value,
 * kind 1 a String, and any other kind a SettingsUi, or the cast in invoke throws. Kinds 0 and 1
 * return Unit, while the default returns whatever invokeSettingsScreen returns.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirComponentsFunction implements Function2 {
    public final int kind;
    public final int index;
    public final Object value;

    public AirComponentsFunction(int index, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // index | 1 sets bit 0 before updateChangedFlags, so 4 is sent as 5 and 5 stays 5.
                // The Integer argument is not read on kinds 0 and 1.
                AirKt.AirScreen((AirUi) this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            case 1:
                ComponentsKt.Hint((String) this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            default:
                return SettingsKt.invokeSettingsScreen((SettingsUi) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
