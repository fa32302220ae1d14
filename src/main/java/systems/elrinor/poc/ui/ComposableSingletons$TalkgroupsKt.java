package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds this group's three blocks, created once at class load; the getters return the stored
 * objects. A negative key shows in names as a leading underscore, e.g. _lambda$_881982718.
 */
public final class ComposableSingletons$TalkgroupsKt {
    public static final ComposableSingletons$TalkgroupsKt INSTANCE = new ComposableSingletons$TalkgroupsKt();
    private static Function2 lambda$1818362948 = new z0.d_2(1818362948, ComposableSingletons$TalkgroupsKt$lambda$1818362948$1.INSTANCE, false);
    private static Function3 _lambda$_881982718 = new z0.d_2(-881982718, ComposableSingletons$TalkgroupsKt$2.INSTANCE, false);
    private static Function3 _lambda$_1129950912 = new z0.d_2(-1129950912, ComposableSingletons$TalkgroupsKt$1.INSTANCE, false);

    public final Function3 getLambda$_1129950912$app_fullWeb() {
        return _lambda$_1129950912;
    }

    public final Function3 getLambda$_881982718$app_fullWeb() {
        return _lambda$_881982718;
    }

    public final Function2 getLambda$1818362948$app_fullWeb() {
        return lambda$1818362948;
    }
}
