package systems.elrinor.poc.ui;

import a0.k1_2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One single-argument callback for two settings dialogs and the talkgroup keyboard. The field
 * types depend on variant.
 */
public final class DialogCallback implements Function1 {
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
            // Variants 0 and 1 expect a SettingsUi, two MutableState holders and a String value. They
            // differ only in the handler called.
            case 0:
                SettingsUi settingsUi = (SettingsUi) this.first;
                MutableState intDraft = (MutableState) this.second;
                MutableState showIntDialog = (MutableState) this.third;

                String v = (String) value;
                return SettingsKt$SettingsScreen$1$1$6.intentDownChanged(settingsUi, intDraft, showIntDialog, v);
            case 1:
                SettingsUi settingsUi2 = (SettingsUi) this.first;
                MutableState intDraft2 = (MutableState) this.second;

                MutableState showIntDialog2 = (MutableState) this.third;

                String v2 = (String) value;
                return SettingsKt$SettingsScreen$1$1$6.onValueEntered(settingsUi2, intDraft2, showIntDialog2, v2);
            default:
                // All other variants expect an Integer, a Function1, an Function0 and a k1_2 value. A mismatch
                // fails the casts.
                Integer maxSlots = (Integer) this.first;

                Function1 onTgSelect = (Function1) this.second;

                Function0 onDone = (Function0) this.third;
                return DialogsKt$TgDialog$4.onKeyboardAction(maxSlots, onTgSelect, onDone, (k1_2) value);
        }
    }
}
