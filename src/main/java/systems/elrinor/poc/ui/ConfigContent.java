package systems.elrinor.poc.ui;

import systems.elrinor.poc.RadioState;

import r0.o_2;

import v4.a_2;
import v4.e_2;

/**
 * One composable shared by the hunt chip and the mute button. state must match variant, or the
 * cast fails.
 */
public final class ConfigContent implements e_2 {
    public final int variant;
    public final Object state;
    public final boolean enabled;
    public final int firstValue;
    public final int secondValue;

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
            // Variant 0 needs an a_2 in state. Every other value needs a RadioState.
            case 0:
                a_2 state = (a_2) this.state;
                boolean enabled = this.enabled;
                int first = this.firstValue;
                int second = this.secondValue;
                o_2 composer = (o_2) composerArg;
                // firstValue is the changed mask and secondValue the default mask.
                AirKt.HuntChip(state, enabled, composer, r0.b_2.y(first | 1), second); return h4.m_2.a;
            default:
                RadioState state2 = (RadioState) this.state;
                boolean enabled2 = this.enabled;
                int first2 = this.firstValue;
                int second2 = this.secondValue;
                o_2 composer2 = (o_2) composerArg;
                return ComponentsKt.muteButtonComposable(state2, enabled2, first2, second2, composer2, (Integer) changedArg);
        }
    }
}
