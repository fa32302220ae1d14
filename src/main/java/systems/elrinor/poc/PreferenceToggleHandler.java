/*
 * Carries the SharedPreferences and the activity into a Function1, so a switch's boolean change
 * reaches one of four MainActivity handlers, each given the same preferences and activity.
 */
package systems.elrinor.poc;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

// Routes a boolean preference change to the MainActivity handler selected by kind.
public final class PreferenceToggleHandler implements Function1 {

    public final int kind;
    public final SharedPreferences preferences;
    public final MainActivity activity;

    public PreferenceToggleHandler(SharedPreferences preferences, MainActivity activity, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object on) {
        // Unboxes before dispatch, so a null or non-Boolean argument fails here for every kind;
        // kinds other than 0, 1 and 2 go to onHwPttEnabledChanged.
        final boolean booleanValue = (Boolean) on;
        switch (kind) {
            case 0: return MainActivity.onPriChanged(preferences, activity, booleanValue);
            case 1: return MainActivity.onBtPttChanged(preferences, activity, booleanValue);
            case 2: return MainActivity.onBtMicChanged(preferences, activity, booleanValue);
            default: return MainActivity.onHwPttEnabledChanged(preferences, activity, booleanValue);
        }
    }
}
