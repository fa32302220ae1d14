package systems.elrinor.poc;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Routes a no-argument callback over two state objects to the MainActivity handler selected by kind.
public final class PairThunk implements Function0 {

    public final int kind;
    public final MutableState owner;

    /**
     * Holds a MutableState for kinds 0 to 3 and a MainActivity for kind 4; the casts in invoke depend on
     * this pairing.
     */
    public final Object arg;

    public PairThunk(MutableState owner, MutableState owner2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = owner2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MainActivity.onMasterDialogDismissed(owner, (MutableState) arg);
            case 1: return MainActivity.onAirDialogDismissed(owner, (MutableState) arg);
            case 2: return MainActivity.onAirDialogConfirmed(owner, (MutableState) arg);
            case 3: return MainActivity.onSetupDone(owner, (MutableState) arg);
            // Argument order is reversed here: the activity comes first and owner second.
            default: return MainActivity.onSettingsClosed((MainActivity) arg, owner);
        }
    }

    /**
     * Always sets kind 4, so arg is cast back to MainActivity.
     */
    public PairThunk(MainActivity activity, MutableState owner) {
        this.kind = 4;
        this.arg = activity;
        this.owner = owner;
    }
}
