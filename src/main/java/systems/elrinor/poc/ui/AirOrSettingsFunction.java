package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Owner and extra are untyped. Kind 0 needs an AirUi and a Modifier, and any other kind a String and
 * a Function1, or the casts in invoke throw.
 */
public final class AirOrSettingsFunction implements Function2 {
    public final Object extra;
    public final int index;
    public final Object owner;
    public final int kind;

    public AirOrSettingsFunction(int index, int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AirKt.AirList((AirUi) this.owner, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            default:
                return SettingsKt.invokeLangPicker((String) this.owner, (Function1) this.extra, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
