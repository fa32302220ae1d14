/*
 * A zero-argument callback carrying two untyped values whose types depend on kind. The pairs are a
 * Function1 and String for LangPicker, a SettingsUi with a Master or a String for settings
 * selections, and a Ui with a RadioState for invokeAskPrivate. Any other kind takes an s1.a_2 with
 * a MutableState for the terminal key lambda.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import systems.elrinor.poc.Master;
import systems.elrinor.poc.RadioState;

public final class UiAction implements Function0 {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * The first field comes from the second argument and the second field from the third. Values
     * that don't match kind fail at the cast in invoke.
     */
    public UiAction(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsKt$LangPicker$1.select((Function1) this.first, (String) this.second);
            case 1:
                return SettingsKt$SettingsScreen$1$1$14.selectMaster((SettingsUi) this.first, (Master) this.second);
            case 2:
                return SettingsKt$SettingsScreen$1$1$2.selectUiMode((SettingsUi) this.first, (String) this.second);
            case 3:
                return PocKt.invokeAskPrivate((Ui) this.first, (RadioState) this.second);
            default:
                return TerminalKt.HomeTgKey$lambda$21$lambda$20((s1.a_2) this.first, (MutableState) this.second);
        }
    }
}
