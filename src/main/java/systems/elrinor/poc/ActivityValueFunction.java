/*
 * Serves as the Function1 for nine air, voice and favourites settings plus the tgNameFor lookup.
 * Each instance is fixed to one MainActivity handler by its kind and returns that handler's
 * result.
 */
package systems.elrinor.poc;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Routes a one-argument callback to the MainActivity handler selected by kind.
public final class ActivityValueFunction implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public ActivityValueFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its handler needs: Integer for kinds 0, 1, 3,
        // 5, 6 and the default, Boolean for 2, 7 and 8, and List for 4.
        switch (kind) {
            case 0:
                return MainActivity.onAirGridChanged(activity, ((Integer) obj).intValue());
            case 1:
                return MainActivity.onTotSecChanged(activity, ((Integer) obj).intValue());
            case 2:
                return MainActivity.onVoiceChanged(activity, ((Boolean) obj).booleanValue());
            case 3:
                return MainActivity.onFavoriteRemovedFromAir(activity, ((Integer) obj).intValue());
            case 4:
                return MainActivity.onFavoritesChanged(activity, (List) obj);
            case 5:
                return MainActivity.onPrivateStarted(activity, ((Integer) obj).intValue());
            case 6:
                return MainActivity.onTotWarnChanged(activity, ((Integer) obj).intValue());
            case 7:
                return MainActivity.onVolumeChangesTgChanged(activity, ((Boolean) obj).booleanValue());
            case 8:
                return MainActivity.onPttOnScreenChanged(activity, ((Boolean) obj).booleanValue());
            // Any kind above 8 or below 0 ends in tgNameFor, so an unknown kind quietly performs a
            // lookup.
            default:
                return MainActivity.tgNameFor(activity, ((Integer) obj).intValue());
        }
    }
}
