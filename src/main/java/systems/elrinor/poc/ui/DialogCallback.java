package systems.elrinor.poc.ui;

import androidx.compose.foundation.text.KeyboardActionScope;
import r0.a1_2;

import v4.a_2;
import v4.c_2;

/**
 * One single-argument callback for two settings dialogs and the talkgroup keyboard. The field
 * types depend on variant.
 */
public final class DialogCallback implements c_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogCallback(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            // Variants 0 and 1 expect a SettingsUi, two a1_2 holders and a String value. They
            // differ only in the handler called.
            case 0:
                SettingsUi settingsUi = (SettingsUi) this.first;
                a1_2 intDraft = (a1_2) this.second;
                a1_2 showIntDialog = (a1_2) this.third;

                String v = (String) value;
                return SettingsKt$SettingsScreen$1$1$6.intentDownChanged(settingsUi, intDraft, showIntDialog, v);
            case 1:
                SettingsUi settingsUi2 = (SettingsUi) this.first;
                a1_2 intDraft2 = (a1_2) this.second;

                a1_2 showIntDialog2 = (a1_2) this.third;

                String v2 = (String) value;
                return SettingsKt$SettingsScreen$1$1$6.onValueEntered(settingsUi2, intDraft2, showIntDialog2, v2);
            default:
                // All other variants expect an Integer, a c_2, an a_2 and a KeyboardActionScope value. A mismatch
                // fails the casts.
                Integer maxSlots = (Integer) this.first;

                c_2 onTgSelect = (c_2) this.second;

                a_2 onDone = (a_2) this.third;
                return DialogsKt$TgDialog$4.onKeyboardAction(maxSlots, onTgSelect, onDone, (KeyboardActionScope) value);
        }
    }
}
