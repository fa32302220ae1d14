package systems.elrinor.poc.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;

import k1.t_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r0.b_2;
import r0.o_2;

import w.u_2;
import w.x_2;

/**
 * One two-argument composable shared by several screens. The meaning of first, second and function
 * depends on variant.
 */
public final class ComposeLambda implements Function2 {
    public final int variant;
    public final int firstValue;
    public final Object first;
    public final Function function;
    public final Object second;
    public final int secondValue;

    /**
     * Fixes variant 3, the private-ask dialog. function holds the toggle action and second holds
     * the dismiss action.
     */
    public ComposeLambda(int firstValue, String first, Function0 function, Function0 second, int secondValue) {
        this.variant = 3;
        this.firstValue = firstValue;
        this.first = first;
        this.function = function;
        this.second = second;
        this.secondValue = secondValue;
    }

    public ComposeLambda(Object first, int firstValue, Object second, Function function, int secondValue, int variant) {
        this.variant = variant;
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.function = function;
        this.secondValue = secondValue;
    }

    public ComposeLambda(Object first, Object second, Function2 function, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.function = function;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Fixes variant 5, the small key. function holds the tap action and second holds the t_2
     * modifier.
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
        // changedArg must be a non-null Integer, or unboxing fails before any variant runs.
        int changed = (Integer) changedArg;

        switch (this.variant) {
            case 0:
                List list = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                Function0 onDismiss = (Function0) this.function;

                AirKt.CountryDialog(list, firstValue, onSelect, onDismiss, (o_2) composerArg, b_2.y(secondValue | 1)); return Unit.INSTANCE;
            case 1:
                String divider = (String) this.first;
                String label = (String) this.second;
                Function2 bin = (Function2) this.function;

                ComponentsKt.Fold(divider, label, bin, (o_2) composerArg, r0.b_2.y(firstValue | 1), secondValue); return Unit.INSTANCE;
            case 2:
                Modifier mod = (Modifier) this.first;
                t_2 bg = (t_2) this.second;
                Function2 cont = (Function2) this.function;

                ComponentsKt.Panel_BAq54LU(mod, bg, cont, (o_2) composerArg, r0.b_2.y(firstValue | 1), secondValue); return Unit.INSTANCE;
            case 3:
                String body = (String) this.first;
                Function0 onToggle = (Function0) this.function;
                Function0 onDismissAsk = (Function0) this.second;

                DialogsKt.PrivateAskDialog(firstValue, body, onToggle, onDismissAsk, (o_2) composerArg, b_2.y(secondValue | 1)); return Unit.INSTANCE;
            case 4:
                List opts = (List) this.first;
                Function1 select = (Function1) this.second;
                Function1 labelFor = (Function1) this.function;

                return SettingsKt.invokeChoices(opts, firstValue, select, labelFor, secondValue, (o_2) composerArg, changed);
            case 5:
                String keyLabel = (String) this.first;
                Function0 onTap = (Function0) this.function;
                t_2 accent = (t_2) this.second;

                return TerminalKt.SmallKey_gKt5lHk$lambda$3(keyLabel, onTap, accent, firstValue, secondValue, (o_2) composerArg, changed);
            case 6:
                Modifier holder = (Modifier) this.first;
                Alignment alignment = (Alignment) this.second;
                z0.d_2 content = (z0.d_2) this.function;

                // Here firstValue is the changed value, with bit 0 set through b_2.y, and
                // secondValue goes last.
                t.b_2.a(holder, alignment, content, (o_2) composerArg, b_2.y(firstValue | 1), secondValue);
                return Unit.INSTANCE;
            // Variant 7 and any unknown value land here. The roles are reversed from variant 6:
            // secondValue, with bit 0 set, is the changed value, and firstValue is the second
            // argument.
            default:
                x_2 mod3 = (x_2) this.second;
                z0.d_2 content2 = (z0.d_2) this.function;

                u_2.b(this.first, firstValue, mod3, content2, (o_2) composerArg, b_2.y(secondValue | 1));
                return Unit.INSTANCE;
        }
    }
}
