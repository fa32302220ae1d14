/*
 * A one-argument callback whose kind picks the handler. Kind 0 passes the Integer argument and the
 * stored ArrayList to itemLabel. Any other kind passes the stored Function1 and the Float argument
 * to onPercentChanged.
 */
package systems.elrinor.poc.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SettingsItemFunction implements Function1 {
    public final int kind;
    public final Object source;

    public SettingsItemFunction(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return SettingsKt$SettingsScreen$1$1$11.itemLabel((Integer) value, (ArrayList) this.source);
            default:
                return SettingsKt.onPercentChanged((Function1) this.source, (Float) value);
        }
    }
}
