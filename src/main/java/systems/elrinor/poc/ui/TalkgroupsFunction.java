package systems.elrinor.poc.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import systems.elrinor.poc.RadioState;

import v4.c_2;

/**
 * The fields are untyped so that both constructors can share them. Kind 0 holds four r0.a1_2
 * values, and kind 1 holds a Ui, RadioState, v4.a_2 and r0.a1_2 in that order.
 */
public final class TalkgroupsFunction implements c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public TalkgroupsFunction(r0.a1_2 first, r0.a1_2 second, r0.a1_2 third, r0.a1_2 fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TalkgroupsFunction(Ui ui, RadioState radioState, v4.a_2 noArgFunction, r0.a1_2 stateHolder) {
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
                return DialogsKt$QuickDialog$4.onSearchTextChanged((r0.a1_2) this.first, (r0.a1_2) this.second, (r0.a1_2) this.third, (r0.a1_2) this.fourth, (String) obj);
            default:
                // Kind 1 expects an LazyListScope argument, while kind 0 expects a String.
                return TalkgroupsKt.buildFavoritesList((Ui) this.first, (RadioState) this.second, (v4.a_2) this.third, (r0.a1_2) this.fourth, (LazyListScope) obj);
        }
    }
}
