/*
 * Zero-argument callback that carries a Function1, an int index and an untyped items value, and
 * hands all three to one of three talkgroup handlers on invoke. The first constructor lets the
 * caller choose kind. The second fixes kind at 1 and takes a List, so it always reaches
 * selectFavorite with matching types.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Items must match kind: a Function0 for 0, a List for 1, and a MutableState for 2 or above.
 */
public final class TalkgroupsScreenAction implements Function0 {
    public final int index;
    public final Object items;
    public final Function1 action;
    public final int kind;

    public TalkgroupsScreenAction(Function1 action, int index, Object items, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.items = items;
    }

    public TalkgroupsScreenAction(List items, int index, Function1 action) {
        this.kind = 1;
        this.action = action;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$TgDialog$4.onFavoriteTapped(this.action, this.index, (Function0) this.items);
            case 1:
                return DialogsKt$TgDialog$4.selectFavorite((List) this.items, this.index, this.action);
            default:
                // A negative kind also lands here, so it too needs a MutableState in items.
                return TalkgroupsKt$TalkgroupsScreen$1$3.createRemoveAction(this.action, this.index, (MutableState) this.items);
        }
    }
}
