package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import systems.elrinor.poc.RadioState;

import v.n_2;

/**
 * The fields are untyped so that both constructors can share them. Kind 0 holds four MutableState
 * values, and kind 1 holds a Ui, RadioState, Function0 and MutableState in that order.
 */
public final class TalkgroupsFunction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public TalkgroupsFunction(MutableState first, MutableState second, MutableState third, MutableState fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TalkgroupsFunction(Ui ui, RadioState radioState, Function0 noArgFunction, MutableState stateHolder) {
        this.kind = 1;
        this.first = ui;
        this.second = radioState;
        this.third = noArgFunction;
        this.fourth = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DialogsKt$QuickDialog$4.onSearchTextChanged((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (String) obj);
            default:
                // Kind 1 expects an n_2 argument, while kind 0 expects a String.
                return TalkgroupsKt.buildFavoritesList((Ui) this.first, (RadioState) this.second, (Function0) this.third, (MutableState) this.fourth, (n_2) obj);
        }
    }
}
