package systems.elrinor.poc;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r0.o_2;

// Routes a two-argument callback to the MainActivity handler selected by kind.
public final class ActivityPairFunction implements Function2 {

    public final int kind;
    public final Object target;
    public final int position;

    /**
     * flags is ignored. This constructor always selects kind 5, which treats target as a Modifier.
     */
    public ActivityPairFunction(Modifier holder, int flags, int position) {
        this.kind = 5;
        this.target = holder;
        this.position = position;
    }

    @Override
    public final Object invoke(Object result, Object prev) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                o_2 result2 = (o_2) result;
                // Unboxing prev throws NullPointerException on null and ClassCastException if it
                // is not an Integer.
                int intValue = ((Integer) prev).intValue();
                return MainActivity.recomposeAppAnew(activity, position, result2, intValue);
            case 1:
                MainActivity activity2 = (MainActivity) this.target;
                o_2 result3 = (o_2) result;
                int intValue2 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppNow(activity2, position, result3, intValue2);
            case 2:
                MainActivity activity3 = (MainActivity) this.target;
                o_2 result4 = (o_2) result;
                int intValue3 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppLater(activity3, position, result4, intValue3);
            case 3:
                MainActivity activity4 = (MainActivity) this.target;
                o_2 result5 = (o_2) result;
                int intValue4 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppAgain(activity4, position, result5, intValue4);
            case 4:
                MainActivity activity5 = (MainActivity) this.target;
                o_2 result6 = (o_2) result;
                int intValue5 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppRetry(activity5, position, result6, intValue5);
            default:
                Modifier holder = (Modifier) this.target;
                o_2 result7 = (o_2) result;
                ((Integer) prev).intValue();
                return Unit.INSTANCE;
        }
    }

    /**
     * kind must be 0 to 4 here. Any other value reaches the default, where casting the
     * MainActivity to Modifier throws ClassCastException.
     */
    public ActivityPairFunction(MainActivity activity, int position, int kind) {
        this.kind = kind;
        this.target = activity;
        this.position = position;
    }
}
