package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Creates each block of this group once, when the class loads. The getters hand back those same
 * objects every time.
 */
public final class ComposableSingletons$AirKt {
    public static final ComposableSingletons$AirKt INSTANCE = new ComposableSingletons$AirKt();
    /**
     * The field name carries the key given to z0.d_2, with a leading minus written as an
     * underscore: _lambda$_1395812103 holds -1395812103.
     */
    private static Function2 _lambda$_1395812103 = new z0.d_2(-1395812103, ComposableSingletons$AirKt$2.INSTANCE, false);
    private static Function3 lambda$410393523 = new z0.d_2(410393523, ComposableSingletons$AirKt$lambda$410393523$1.INSTANCE, false);
    private static Function2 _lambda$_1459803785 = new z0.d_2(-1459803785, ComposableSingletons$AirKt$3.INSTANCE, false);
    private static Function3 _lambda$_1769432586 = new z0.d_2(-1769432586, ComposableSingletons$AirKt$4.INSTANCE, false);
    private static Function2 _lambda$_1222920837 = new z0.d_2(-1222920837, ComposableSingletons$AirKt$1.INSTANCE, false);

    public final Function2 getLambda$_1222920837$app_fullWeb() {
        return _lambda$_1222920837;
    }

    public final Function2 getLambda$_1395812103$app_fullWeb() {
        return _lambda$_1395812103;
    }

    public final Function2 getLambda$_1459803785$app_fullWeb() {
        return _lambda$_1459803785;
    }

    public final Function3 getLambda$_1769432586$app_fullWeb() {
        return _lambda$_1769432586;
    }

    public final Function3 getLambda$410393523$app_fullWeb() {
        return lambda$410393523;
    }
}
