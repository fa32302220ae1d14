/*
 * Packages a composable call as a Function2 that is run later with a Composer and a changed value.
 * The constructor captures up to three objects and two ints, and invoke picks one of eight targets
 * by variant. The fields change role from one variant to the next, so each constructor's arguments
 * must fit the casts in the branch for that variant. Variants 4 and 5 return their target's
 * result, and the other branches return Unit.INSTANCE.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;

import k1.t_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w.u_2;
import w.x_2;

public final class ComposeLambda implements Function2 {
    /**
     * Variants 0 to 6 each have their own case, and any other value falls to the default branch.
     */
    public final int variant;
    /**
     * In variants 1, 2 and 6 this is ORed with 1 and passed through updateChangedFlags. In
     * variants 0, 3 and the default branch it is passed as a plain int argument.
     */
    public final int firstValue;
    public final Object first;
    public final Function function;
    public final Object second;
    public final int secondValue;

    /**
     * Fixes variant 3, so the String, the two Function0 values and the ints line up with the
     * PrivateAskDialog branch.
     */
    public ComposeLambda(int firstValue, String first, Function0 function, Function0 second, int secondValue) {
        this.variant = 3;
        this.firstValue = firstValue;
        this.first = first;
        this.function = function;
        this.second = second;
        this.secondValue = secondValue;
    }

    /**
     * The caller chooses the variant, and no check ties the argument types to it. A mismatch shows
     * up only as a ClassCastException when invoke runs.
     */
    public ComposeLambda(Object first, int firstValue, Object second, Function function, int secondValue, int variant) {
        this.variant = variant;
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.function = function;
        this.secondValue = secondValue;
    }

    /**
     * Types function as Function2, which suits variants 1 and 2.
     */
    public ComposeLambda(Object first, Object second, Function2 function, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.function = function;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Fixes variant 5, which matches the SmallKey branch: first is a String, function is a
     * Function0 and second is a t_2.
     */
    public ComposeLambda(String first, Function0 function, t_2 second, int firstValue, int secondValue) {
        this.variant = 5;
        this.first = first;
        this.function = function;
        this.second = second;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is unboxed for every variant but read only by variants 4 and 5. A null or
        // non-Integer changedArg throws here, before any branch runs.
        int changed = (Integer) changedArg;

        switch (this.variant) {
            case 0:
                List list = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                Function0 onDismiss = (Function0) this.function;

                // Sets the lowest bit of secondValue before updateChangedFlags, so 6 becomes 7.
                AirKt.CountryDialog(list, firstValue, onSelect, onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(secondValue | 1)); return Unit.INSTANCE;
            case 1:
                String divider = (String) this.first;
                String label = (String) this.second;
                Function2 bin = (Function2) this.function;

                // Here firstValue is the mask and secondValue is passed after the composer
                // unchanged.
                ComponentsKt.Fold(divider, label, bin, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(firstValue | 1), secondValue); return Unit.INSTANCE;
            case 2:
                Modifier mod = (Modifier) this.first;
                t_2 bg = (t_2) this.second;
                Function2 cont = (Function2) this.function;

                ComponentsKt.Panel_BAq54LU(mod, bg, cont, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(firstValue | 1), secondValue); return Unit.INSTANCE;
            case 3:
                String body = (String) this.first;
                Function0 onToggle = (Function0) this.function;
                Function0 onDismissAsk = (Function0) this.second;

                DialogsKt.PrivateAskDialog(firstValue, body, onToggle, onDismissAsk, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(secondValue | 1)); return Unit.INSTANCE;
            case 4:
                List opts = (List) this.first;
                Function1 select = (Function1) this.second;
                Function1 labelFor = (Function1) this.function;

                // Both stored ints go to the target, along with the incoming changed value with no
                // adjustment.
                return SettingsKt.invokeChoices(opts, firstValue, select, labelFor, secondValue, (Composer) composerArg, changed);
            case 5:
                String keyLabel = (String) this.first;
                Function0 onTap = (Function0) this.function;
                t_2 accent = (t_2) this.second;

                return TerminalKt.SmallKey_gKt5lHk$lambda$3(keyLabel, onTap, accent, firstValue, secondValue, (Composer) composerArg, changed);
            case 6:
                Modifier holder = (Modifier) this.first;
                Alignment alignment = (Alignment) this.second;
                // This must be a ComposableLambda, not just any Function2, or the cast fails.
                ComposableLambda content = (ComposableLambda) this.function;

                t.b_2.a(holder, alignment, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(firstValue | 1), secondValue);
                return Unit.INSTANCE;
            // Any variant outside 0 to 6 lands here, and first is passed to u_2.b without a cast.
            default:
                x_2 mod3 = (x_2) this.second;
                ComposableLambda content2 = (ComposableLambda) this.function;

                u_2.b(this.first, firstValue, mod3, content2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(secondValue | 1));
                return Unit.INSTANCE;
        }
    }
}
