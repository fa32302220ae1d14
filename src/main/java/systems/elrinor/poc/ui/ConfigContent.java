/*
 * Defers one of two composable calls, run as a Function2 with a Composer: HuntChip for variant 0
 * and MuteButton for every other variant. The state, the enabled flag and the two ints are fixed
 * when the object is built. They are passed on as stored, except that the first int is adjusted
 * into a changed mask.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import systems.elrinor.poc.RadioState;

public final class ConfigContent implements Function2 {
    public final int variant;
    public final Object state;
    public final boolean enabled;
    public final int firstValue;
    public final int secondValue;

    /**
     * Variant comes last. The runtime type of state must fit the variant, or the cast in invoke
     * fails.
     */
    public ConfigContent(Object state, boolean enabled, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.variant) {
            // Variant 0 needs an Function0 in state. Every other value needs a RadioState.
            case 0:
                Function0 state = (Function0) this.state;
                boolean enabled = this.enabled;
                int first = this.firstValue;
                int second = this.secondValue;
                Composer composer = (Composer) composerArg;
                // firstValue is the changed mask and secondValue the default mask.
                AirKt.HuntChip(state, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second); return Unit.INSTANCE;
            default:
                RadioState state2 = (RadioState) this.state;
                boolean enabled2 = this.enabled;
                int first2 = this.firstValue;
                int second2 = this.secondValue;
                Composer composer2 = (Composer) composerArg;
                // Masks are handled as in variant 0: firstValue with its lowest bit set goes
                // through updateChangedFlags, and secondValue is passed as it is.
                ComponentsKt.MuteButton(state2, enabled2, composer2, RecomposeScopeImplKt.updateChangedFlags(first2 | 1), second2); return Unit.INSTANCE;
        }
    }
}
