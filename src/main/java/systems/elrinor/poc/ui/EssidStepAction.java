/*
 * A zero-argument callback bound to one SettingsUi. Kind 0 calls decrementEssid and any other kind
 * calls incrementEssid, returning what that handler returns.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;

public final class EssidStepAction implements Function0 {
    public final int kind;
    public final SettingsUi ui;

    public EssidStepAction(SettingsUi settingsUi, int kind) {
        super();
        this.kind = kind;
        this.ui = settingsUi;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsKt$SettingsScreen$1$1$15.decrementEssid((SettingsUi) this.ui);
            default:
                return SettingsKt$SettingsScreen$1$1$15.incrementEssid((SettingsUi) this.ui);
        }
    }
}
