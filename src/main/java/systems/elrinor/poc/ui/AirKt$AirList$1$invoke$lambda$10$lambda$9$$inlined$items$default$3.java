/*
 * Turns a list index into a content type: invoke unboxes the Number it receives, takes that
 * element from items and returns contentType's result for it; an out-of-range index makes List.get
 * throw.
 */
package systems.elrinor.poc.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$3 implements Function1 {
    final Function1 contentType;
    final List items;

    public AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$3(Function1 contentType, List list) {
        this.contentType = contentType;
        this.items = list;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.contentType.invoke(this.items.get(i));
    }
}
