package systems.elrinor.poc;

import kotlin.jvm.functions.Function0;
import r0.a1_2;

// Routes a no-argument callback over two state objects to the MainActivity handler selected by kind.
public final class PairThunk implements Function0 {

    public final int kind;
    public final a1_2 owner;

    /**
     * Holds an a1_2 for kinds 0 to 3 and a MainActivity for kind 4; the casts in invoke depend on
     * this pairing.
     */
    public final Object arg;

    public PairThunk(a1_2 owner, a1_2 owner2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = owner2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MainActivity.onMasterDialogDismissed(owner, (a1_2) arg);
            case 1: return MainActivity.onAirDialogDismissed(owner, (a1_2) arg);
            case 2: return MainActivity.onAirDialogConfirmed(owner, (a1_2) arg);
            case 3: return MainActivity.onSetupDone(owner, (a1_2) arg);
            // Argument order is reversed here: the activity comes first and owner second.
            default: return MainActivity.onSettingsClosed((MainActivity) arg, owner);
        }
    }

    /**
     * Always sets kind 4, so arg is cast back to MainActivity.
     */
    public PairThunk(MainActivity activity, a1_2 owner) {
        this.kind = 4;
        this.arg = activity;
        this.owner = owner;
    }
}
