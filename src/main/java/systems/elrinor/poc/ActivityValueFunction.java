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
        int kind = this.kind;
        // The argument type depends on kind: Boolean for 2, 7 and 8, a List for 4, and Integer for
        // all others, including the default. A wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                return MainActivity.onAirGridChanged(activity, intValue);
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                return MainActivity.onTotSecChanged(activity, intValue2);
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return MainActivity.onVoiceChanged(activity, booleanValue);
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                return MainActivity.onFavoriteRemovedFromAir(activity, intValue3);
            case 4:
                // The List is passed on with no check of its element type or size.
                return MainActivity.onFavoritesChanged(activity, (List) obj);
            case 5:
                int intValue4 = ((Integer) obj).intValue();
                return MainActivity.onPrivateStarted(activity, intValue4);
            case 6:
                int intValue5 = ((Integer) obj).intValue();
                return MainActivity.onTotWarnChanged(activity, intValue5);
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return MainActivity.onVolumeChangesTgChanged(activity, booleanValue2);
            case 8:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return MainActivity.onPttOnScreenChanged(activity, booleanValue3);
            // Any kind outside 0 to 8 lands here and must be given an Integer.
            default:
                int intValue6 = ((Integer) obj).intValue();
                return MainActivity.tgNameFor(activity, intValue6);
        }
    }
}
