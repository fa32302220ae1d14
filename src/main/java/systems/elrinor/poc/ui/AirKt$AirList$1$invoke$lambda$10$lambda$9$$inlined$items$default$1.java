package systems.elrinor.poc.ui;

import v4.c_2;

/**
 * Shared instance that returns null for every item. This gives all list items the same content
 * type.
 */
public final class AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1 implements c_2 {
    public static final AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1 INSTANCE = new AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1();

    @Override // v4.c_2
    public final Void invoke(Object obj) {
        return null;
    }
}
