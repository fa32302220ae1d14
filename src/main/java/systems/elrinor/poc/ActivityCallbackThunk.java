/*
 * Adapts a captured activity and a one-argument function into a Kotlin Function0, so a caller can
 * hold a parameterless action whose handler is fixed when the object is built.
 */
package systems.elrinor.poc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Routes a no-argument callback, with the TG name function, to the MainActivity handler selected by kind.
public final class ActivityCallbackThunk implements Function0 {

    public final int kind;
    public final MainActivity activity;
    public final Function1 callback;

    public ActivityCallbackThunk(MainActivity activity, Function1 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2, including negative values, falls to onHuntEndAndClose,
        // and the handler's return value is passed back unchanged.
        switch (kind) {
            case 0: return MainActivity.onHuntReleaseAsked(activity, callback);
            case 1: return MainActivity.onHuntEndRequested(activity, callback);
            case 2: return MainActivity.onHuntReleaseRequested(activity, callback);
            default: return MainActivity.onHuntEndAndClose(activity, callback);
        }
    }
}
