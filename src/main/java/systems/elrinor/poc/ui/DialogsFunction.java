package systems.elrinor.poc.ui;

import java.util.List;

import v4.c_2;

/**
 * The first constructor stores a v4.a_2 in items with kind 0, and the second stores a List with
 * kind 1. Invoke casts items by kind, so the two always agree.
 */
public final class DialogsFunction implements v4.e_2 {
    public final Object items;
    public final c_2 first;
    public final int count;
    public final c_2 second;
    public final c_2 third;
    public final v4.a_2 callback;
    public final boolean flag;
    public final int limit;
    public final int kind;

    public DialogsFunction(c_2 first, c_2 second, c_2 third, v4.a_2 callback, boolean flag, v4.a_2 items, int count, int limit) {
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
     * Items lead here and flag follows first, unlike the other constructor's order. The differing
     * types keep the two overloads apart.
     */
    public DialogsFunction(List items, c_2 first, boolean flag, c_2 second, c_2 third, v4.a_2 callback, int count, int limit) {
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
                DialogsKt.QuickDialog(this.first, this.second, this.third, this.callback, this.flag, (v4.a_2) this.items, (r0.o_2) obj, r0.b_2.y(this.count | 1), this.limit); return h4.m_2.a;
            default:
                DialogsKt.TgDialog((List) this.items, this.first, this.flag, this.second, this.third, this.callback, (r0.o_2) obj, r0.b_2.y(this.count | 1), this.limit); return h4.m_2.a;
        }
    }
}
