/*
 * Packs several composable-style callbacks into one Function2 class. For kinds 0 to 4 the first
 * argument is cast to a Composer and the second is unboxed to an int, and these go with the stored
 * position to one of five MainActivity recompose helpers. The Modifier constructor builds an
 * instance whose invoke only does the casts and returns Unit.
 */
package systems.elrinor.poc;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Routes a two-argument callback to the MainActivity handler selected by kind.
public final class ActivityPairFunction implements Function2 {

    public final int kind;
    public final Object target;
    /**
     * Passed to the chosen recompose helper ahead of the Composer; the Modifier constructor stores
     * it, but kind 5 never reads it.
     */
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
        // The second argument must be a non-null Integer for every kind, because each branch
        // unboxes it, even the default branch that discards the result.
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Composer result2 = (Composer) result;
                int intValue = ((Integer) prev).intValue();
                return MainActivity.recomposeAppAnew(activity, position, result2, intValue);
            case 1:
                MainActivity activity2 = (MainActivity) this.target;
                Composer result3 = (Composer) result;
                int intValue2 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppNow(activity2, position, result3, intValue2);
            case 2:
                MainActivity activity3 = (MainActivity) this.target;
                Composer result4 = (Composer) result;
                int intValue3 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppLater(activity3, position, result4, intValue3);
            case 3:
                MainActivity activity4 = (MainActivity) this.target;
                Composer result5 = (Composer) result;
                int intValue4 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppAgain(activity4, position, result5, intValue4);
            case 4:
                MainActivity activity5 = (MainActivity) this.target;
                Composer result6 = (Composer) result;
                int intValue5 = ((Integer) prev).intValue();
                return MainActivity.recomposeAppRetry(activity5, position, result6, intValue5);
            default:
                // These casts run only for their type checks: a non-Modifier target or a
                // non-Composer first argument throws ClassCastException before Unit is returned.
                Modifier holder = (Modifier) this.target;
                Composer result7 = (Composer) result;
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
