package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Creates all twelve blocks of this group when the class loads and keeps each in a private static
 * field. The getters return those same objects and never build new ones.
 */
public final class ComposableSingletons$DialogsKt {
    public static final ComposableSingletons$DialogsKt INSTANCE = new ComposableSingletons$DialogsKt();
    /**
     * Each field name repeats its key, with the minus written as an underscore: _lambda$_428664423
     * holds -428664423.
     */
    private static Function3 _lambda$_428664423 = new z0.d_2(-428664423, ComposableSingletons$DialogsKt$6.INSTANCE, false);
    private static Function3 lambda$1573221847 = new z0.d_2(1573221847, ComposableSingletons$DialogsKt$lambda$1573221847$1.INSTANCE, false);
    /**
     * Blocks that take only a composer are typed Function2; those that also take a button scope are
     * typed Function3. Each getter's return type follows its field.
     */
    private static Function2 _lambda$_609714190 = new z0.d_2(-609714190, ComposableSingletons$DialogsKt$7.INSTANCE, false);
    private static Function3 lambda$371822531 = new z0.d_2(371822531, ComposableSingletons$DialogsKt$lambda$371822531$1.INSTANCE, false);
    private static Function2 _lambda$_1662336358 = new z0.d_2(-1662336358, ComposableSingletons$DialogsKt$1.INSTANCE, false);
    private static Function2 lambda$1024326059 = new z0.d_2(1024326059, ComposableSingletons$DialogsKt$lambda$1024326059$1.INSTANCE, false);
    private static Function3 lambda$1444781508 = new z0.d_2(1444781508, ComposableSingletons$DialogsKt$lambda$1444781508$1.INSTANCE, false);
    private static Function3 _lambda$_343454483 = new z0.d_2(-343454483, ComposableSingletons$DialogsKt$5.INSTANCE, false);
    private static Function2 _lambda$_203243472 = new z0.d_2(-203243472, ComposableSingletons$DialogsKt$4.INSTANCE, false);
    private static Function3 lambda$1942915358 = new z0.d_2(1942915358, ComposableSingletons$DialogsKt$lambda$1942915358$1.INSTANCE, false);
    private static Function3 _lambda$_1869974539 = new z0.d_2(-1869974539, ComposableSingletons$DialogsKt$3.INSTANCE, false);
    private static Function2 _lambda$_186557676 = new z0.d_2(-186557676, ComposableSingletons$DialogsKt$2.INSTANCE, false);

    /**
     * Getter names end in $app_fullWeb and embed the same key as the field they return.
     */
    public final Function2 getLambda$_1662336358$app_fullWeb() {
        return _lambda$_1662336358;
    }

    public final Function2 getLambda$_186557676$app_fullWeb() {
        return _lambda$_186557676;
    }

    public final Function3 getLambda$_1869974539$app_fullWeb() {
        return _lambda$_1869974539;
    }

    public final Function2 getLambda$_203243472$app_fullWeb() {
        return _lambda$_203243472;
    }

    public final Function3 getLambda$_343454483$app_fullWeb() {
        return _lambda$_343454483;
    }

    public final Function3 getLambda$_428664423$app_fullWeb() {
        return _lambda$_428664423;
    }

    public final Function2 getLambda$_609714190$app_fullWeb() {
        return _lambda$_609714190;
    }

    public final Function2 getLambda$1024326059$app_fullWeb() {
        return lambda$1024326059;
    }

    public final Function3 getLambda$1444781508$app_fullWeb() {
        return lambda$1444781508;
    }

    public final Function3 getLambda$1573221847$app_fullWeb() {
        return lambda$1573221847;
    }

    public final Function3 getLambda$1942915358$app_fullWeb() {
        return lambda$1942915358;
    }

    public final Function3 getLambda$371822531$app_fullWeb() {
        return lambda$371822531;
    }
}
