/*
 * Turns a list index into a key: invoke unboxes the index, fetches that element of items and
 * returns what key gives for it; an index outside items makes List.get throw.
 */
package systems.elrinor.poc.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$2 implements Function1 {
    final Function1 key;
    final List items;

    public AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$2(Function1 key, List list) {
        this.key = key;
        this.items = list;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.key.invoke(this.items.get(i));
    }
}
