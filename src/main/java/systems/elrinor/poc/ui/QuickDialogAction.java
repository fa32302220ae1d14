/*
 * Holds every value one quick-dialog path needs and replays them on invoke: an Integer, two
 * Function1, a Function0, four Strings, a CoroutineScope, five MutableState and a
 * SoftwareKeyboardController. Kind 0 passes them to quickGo, and any other kind passes them to
 * runQuickGo. The order is the same in both cases, so both targets take the same fifteen-parameter
 * list. Nothing is read or changed here; the stored references go through as they are.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class QuickDialogAction implements Function0 {
    public final int kind;
    public final Integer integer;
    public final Function1 action;
    public final Function0 callback;
    public final String title;
    /**
     * Despite its name, this field holds the CoroutineScope, which is passed fifth to both
     * targets.
     */
    public final CoroutineScope state;
    public final MutableState first;
    public final Function1 second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final String label;
    public final String hint;
    public final String tag;
    /**
     * options holds the keyboard controller, which is passed last to both targets.
     */
    public final SoftwareKeyboardController options;

    public QuickDialogAction(Integer integer, Function1 action, Function0 callback, String title, CoroutineScope state, MutableState first, Function1 second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, String label, String hint, String tag, SoftwareKeyboardController options, int kind) {
        this.kind = kind;
        this.integer = integer;
        this.action = action;
        this.callback = callback;
        this.title = title;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.label = label;
        this.hint = hint;
        this.tag = tag;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$QuickDialog$2.quickGo(this.integer, this.action, this.callback, this.title, this.state, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.label, this.hint, this.tag, this.options);
            default:
                return DialogsKt$QuickDialog$4.runQuickGo(this.integer, this.action, this.callback, this.title, this.state, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.label, this.hint, this.tag, this.options);
        }
    }
}
