/*
 * Gives MainActivity sixteen parameterless actions through one Function0 class whose instances
 * each capture the activity and a kind. The actions cover learning, scanning, connecting, exiting,
 * PTT press and release, and the air and private dialogs.
 */
package systems.elrinor.poc;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the MainActivity handler selected by kind.
public final class MainActivityThunk implements Function0 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityThunk(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 10 and 11 form the press and release pair. An instance built with any kind outside
        // 0 to 14 calls onAirClosed rather than throwing.
        switch (kind) {
            case 0: return MainActivity.onLearningStarted(activity);
            case 1: return MainActivity.onAccessibilityRequested(activity);
            case 2: return MainActivity.onScanPttClicked(activity);
            case 3: return MainActivity.onScanHitsUsed(activity);
            case 4: return MainActivity.onUpdateClicked(activity);
            case 5: return MainActivity.onExitClicked(activity);
            case 6: return MainActivity.onConnectToggled(activity);
            case 7: return MainActivity.onExitRequested(activity);
            case 8: return MainActivity.onScannerToggled(activity);
            case 9: return MainActivity.onEndPrivateRequested(activity);
            case 10: return MainActivity.onPttPressed(activity);
            case 11: return MainActivity.onPttReleased(activity);
            case 12: return MainActivity.onAirOpened(activity);
            case 13: return MainActivity.onPrivateAskConfirmed(activity);
            case 14: return MainActivity.onPrivateAskCleared(activity);
            default: return MainActivity.onAirClosed(activity);
        }
    }
}
