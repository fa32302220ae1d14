/*
 * Wraps an activity and a captured one-argument function as a Function1 that takes a boxed
 * Integer, unboxes it and hands it with both captured values to one static handler.
 */
package systems.elrinor.poc;

import kotlin.jvm.functions.Function1;

// Routes an int callback, with the TG name function, to the MainActivity handler selected by kind.
public final class ActivityIntFunction implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public final Function1 callback;

    public ActivityIntFunction(MainActivity activity, Function1 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0: return MainActivity.onTgSelected(activity, callback, intValue);
            case 1: return MainActivity.onHuntCatchRequested(activity, callback, intValue);
            default: return MainActivity.onTgPicked(activity, callback, intValue);
        }
    }
}
