/*
 * Function1 shared through INSTANCE that ignores whatever argument it receives and always returns
 * null.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function1;

public final class AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1 implements Function1 {
    public static final AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1 INSTANCE = new AirKt$AirList$1$invoke$lambda$10$lambda$9$$inlined$items$default$1();

    @Override // Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
