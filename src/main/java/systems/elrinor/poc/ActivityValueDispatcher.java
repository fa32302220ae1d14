/*
 * Maps one Function1 class onto thirty MainActivity settings and scan handlers, so each UI control
 * can hold a small instance whose kind picks its handler. invoke casts the single argument to the
 * type that handler takes (String, Integer, Boolean, Map or Master), unboxes primitives and
 * returns the handler's result.
 */
package systems.elrinor.poc;

import java.util.Map;
import kotlin.jvm.functions.Function1;

// Routes a one-argument callback to the MainActivity handler selected by kind.
public final class ActivityValueDispatcher implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public ActivityValueDispatcher(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type is fixed per kind. For example, kind 1 expects an Integer and calls
        // reportProgress with its int value, while kind 3 expects a Boolean. Passing the wrong
        // type throws ClassCastException, and null throws NullPointerException wherever a
        // primitive is unboxed.
        switch (this.kind) {
            case 0: return MainActivity.onScanMessage(activity, (String) obj);
            case 1: return MainActivity.reportProgress(activity, ((Integer) obj).intValue());
            case 2: return MainActivity.onLearnTgChanged(activity, ((Integer) obj).intValue());
            case 3: return MainActivity.onKeyTestChanged(activity, ((Boolean) obj).booleanValue());
            // Only the Map type is checked here; its keys and values reach onPermissionsResult as
            // they are.
            case 4: return MainActivity.onPermissionsResult(activity, (Map) obj);
            case 5: return MainActivity.onPttBeepsChanged(activity, ((Boolean) obj).booleanValue());
            case 6: return MainActivity.onPttLatchChanged(activity, ((Boolean) obj).booleanValue());
            case 7: return MainActivity.onFloatPttChanged(activity, ((Boolean) obj).booleanValue());
            case 8: return MainActivity.onFloatAlphaChanged(activity, ((Integer) obj).intValue());
            case 9: return MainActivity.onLedToggled(activity, ((Boolean) obj).booleanValue());
            case 10: return MainActivity.onAutostartChanged(activity, ((Boolean) obj).booleanValue());
            case 11: return MainActivity.onPrivAcceptChanged(activity, ((Boolean) obj).booleanValue());
            case 12: return MainActivity.onRxVolumeChanged(activity, ((Integer) obj).intValue());
            case 13: return MainActivity.onVoiceVolumeChanged(activity, ((Integer) obj).intValue());
            case 14: return MainActivity.onLanguageSelected(activity, (String) obj);
            case 15: return MainActivity.onEssidChanged(activity, ((Integer) obj).intValue());
            case 16: return MainActivity.onMasterSelected(activity, (Master) obj);
            case 17: return MainActivity.onAprsSsidChanged(activity, ((Integer) obj).intValue());
            case 18: return MainActivity.onAprsMinutesChanged(activity, ((Integer) obj).intValue());
            case 19: return MainActivity.onAprsSymbolChanged(activity, (String) obj);
            case 20: return MainActivity.onAprsCommentChanged(activity, (String) obj);
            case 21: return MainActivity.onStepTg(activity, ((Integer) obj).intValue());
            case 22: return MainActivity.onScanTgToggled(activity, ((Integer) obj).intValue());
            case 23: return MainActivity.onFavoriteToggled(activity, ((Integer) obj).intValue());
            case 24: return MainActivity.onFavoriteRemoved(activity, ((Integer) obj).intValue());
            case 25: return MainActivity.onUiModeChanged(activity, (String) obj);
            case 26: return MainActivity.onMicGainChanged(activity, ((Integer) obj).intValue());
            case 27: return MainActivity.onPrivateAskRequested(activity, ((Integer) obj).intValue());
            case 28: return MainActivity.onMicAutoChanged(activity, ((Boolean) obj).booleanValue());
            // Every kind not listed, including 29 and any negative or larger value, lands here and
            // needs an Integer argument. A mistaken kind given a String or Boolean therefore fails
            // with ClassCastException rather than doing nothing.
            default: return MainActivity.onFavoriteAdded(activity, ((Integer) obj).intValue());
        }
    }
}
