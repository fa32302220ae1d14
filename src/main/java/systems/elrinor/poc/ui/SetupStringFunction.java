/*
 * Routes a single input value to one of seven handlers, each taking the captured MutableState
 * first and the cast argument second. Kind is fixed at construction, and the argument passed to
 * invoke must match it, or the cast throws ClassCastException. Kind 5 goes to onCallsignChanged,
 * and kind 6, any higher kind and any negative kind go to onDmrIdChanged.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * All kinds update the same state. Kinds 0, 1 and 4 and above expect a String, kind 2 a Boolean,
 * and kind 3 an FocusState.
 */
public final class SetupStringFunction implements Function1 {
    public final MutableState state;
    public final int kind;

    public SetupStringFunction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DialogsKt$TgDialog$4.onTextChanged(state, (String) obj);
            case 1:
                return TerminalKt$HomeTgKey$7.invoke$lambda$10$lambda$3$lambda$2(state, (String) obj);
            case 2:
                // Only this case unboxes, so a null Boolean throws NullPointerException here
                // before the handler runs.
                return TerminalKt$HomeTgKey$7.invoke$lambda$10$lambda$9$lambda$8$lambda$7(state, ((Boolean) obj).booleanValue());
            case 3:
                return KeypadKt.sliderFocusChanged(state, (FocusState) obj);
            case 4:
                return SetupKt.onInputChanged(state, (String) obj);
            case 5:
                return SetupKt.onCallsignChanged(state, (String) obj);
            default:
                return SetupKt.onDmrIdChanged(state, (String) obj);
        }
    }
}
