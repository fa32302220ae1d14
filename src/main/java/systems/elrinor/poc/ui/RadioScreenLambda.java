/*
 * A restart lambda for the radio screens that holds a RadioState, a Ui and an index. Kinds 0 and 1
 * call StatusSlot or PocScreen with flags from updateChangedFlags(index | 1), ignore the changed
 * argument and return Unit. Any other kind forwards state, ui, index, the composer and the changed
 * Integer to the terminal screen lambda.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import systems.elrinor.poc.RadioState;

public final class RadioScreenLambda implements Function2 {
    public final int kind;
    public final RadioState state;
    public final Ui ui;
    public final int index;

    /**
     * Arguments arrive as state, ui, index, kind, which is not the order the fields are declared
     * in.
     */
    public RadioScreenLambda(RadioState radioState, Ui ui, int index, int kind) {
        super();
        this.kind = kind;
        this.state = radioState;
        this.ui = ui;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                PocKt.StatusSlot(this.state, this.ui, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            case 1:
                PocKt.PocScreen(this.state, this.ui, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            default:
                return TerminalKt.TerminalScreen$lambda$1(this.state, this.ui, this.index, (Composer) composer, (int) ((Integer) changed));
        }
    }
}
