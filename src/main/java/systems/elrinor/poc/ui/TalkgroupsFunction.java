package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import systems.elrinor.poc.RadioState;

import v.n_2;

/**
 * The fields are untyped so that both constructors can share them. Kind 0 holds four r0.a1_2
 * values, and kind 1 holds a Ui, RadioState, Function0 and r0.a1_2 in that order.
 */
public final class TalkgroupsFunction implements Function1 {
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

    public TalkgroupsFunction(Ui ui, RadioState radioState, Function0 noArgFunction, r0.a1_2 stateHolder) {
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
                // Kind 1 expects an n_2 argument, while kind 0 expects a String.
                return TalkgroupsKt.buildFavoritesList((Ui) this.first, (RadioState) this.second, (Function0) this.third, (r0.a1_2) this.fourth, (n_2) obj);
        }
    }
}
