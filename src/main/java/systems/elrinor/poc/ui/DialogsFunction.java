/*
 * Captures every argument of one of two dialog composables so the call can be replayed later as a
 * function of a Composer and an Integer. Both kinds share the three Function1 fields, the
 * callback, flag, count and limit. They differ in what items holds and in argument order: kind 0
 * calls QuickDialog with items just before the Composer, and kind 1 calls TgDialog with items
 * first. Both return Unit and ignore the Integer argument. Both pass count with bit 0 set through
 * updateChangedFlags, while limit goes through unchanged.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The first constructor stores a Function0 in items with kind 0, and the second stores a List with
 * kind 1. Invoke casts items by kind, so the two always agree.
 */
public final class DialogsFunction implements Function2 {
    public final Object items;
    public final Function1 first;
    public final int count;
    public final Function1 second;
    public final Function1 third;
    public final Function0 callback;
    public final boolean flag;
    public final int limit;
    public final int kind;

    public DialogsFunction(Function1 first, Function1 second, Function1 third, Function0 callback, boolean flag, Function0 items, int count, int limit) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.flag = flag;
        this.items = items;
        this.count = count;
        this.limit = limit;
    }

    /**
     * flag comes third here, not fifth, which matches TgDialog's order, where flag follows first.
     */
    public DialogsFunction(List items, Function1 first, boolean flag, Function1 second, Function1 third, Function0 callback, int count, int limit) {
        this.kind = 1;
        this.items = items;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DialogsKt.QuickDialog(this.first, this.second, this.third, this.callback, this.flag, (Function0) this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.limit); return Unit.INSTANCE;
            default:
                DialogsKt.TgDialog((List) this.items, this.first, this.flag, this.second, this.third, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.limit); return Unit.INSTANCE;
        }
    }
}
