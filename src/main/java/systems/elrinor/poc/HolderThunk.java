package systems.elrinor.poc;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Routes a no-argument callback over a state object to the MainActivity handler selected by kind.
public final class HolderThunk implements Function0 {

    public final int kind;
    public final MutableState holder;

    /**
     * id becomes kind; values outside 0 to 7 all run onAirOpenedFlag.
     */
    public HolderThunk(MutableState holder, int id) {
        this.kind = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Every handler receives only the same MutableState holder, so the kind alone decides the action.
        switch (kind) {
            case 0: return MainActivity.onSettingsOpened(holder);
            case 1: return MainActivity.onAirCountryPickerOpened(holder);
            case 2: return MainActivity.onAskAccepted(holder);
            case 3: return MainActivity.onAirDialogCancelled(holder);
            case 4: return MainActivity.onPrivateDialogOpened(holder);
            case 5: return MainActivity.onPrivateDialogClosed(holder);
            case 6: return MainActivity.onDialogDismissed(holder);
            case 7: return MainActivity.onTalkgroupsClosed(holder);
            default: return MainActivity.onAirOpenedFlag(holder);
        }
    }
}
