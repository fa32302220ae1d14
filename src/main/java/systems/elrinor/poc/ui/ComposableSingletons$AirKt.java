/*
 * Keeps one composable wrapper per Air block. Each is built once during static initialization by
 * composableLambdaInstance, from a fixed key, false as the second argument and the block's
 * INSTANCE. Three wrappers hold composer-only blocks typed Function2, and two hold RowScope blocks
 * typed Function3. Getters only read the static fields, so every caller gets the same wrapper for
 * a given key.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AirKt {
    public static final ComposableSingletons$AirKt INSTANCE = new ComposableSingletons$AirKt();
    /**
     * The field name carries the key given to composableLambdaInstance, with a leading minus written as an
     * underscore: _lambda$_1395812103 holds -1395812103.
     */
    private static Function2 _lambda$_1395812103 = ComposableLambdaKt.composableLambdaInstance(-1395812103, false, ComposableSingletons$AirKt$2.INSTANCE);
    /**
     * Fields initialize top to bottom when this class loads. Each one reads another class's
     * INSTANCE, which loads that class first.
     */
    private static Function3 lambda$410393523 = ComposableLambdaKt.composableLambdaInstance(410393523, false, ComposableSingletons$AirKt$lambda$410393523$1.INSTANCE);
    private static Function2 _lambda$_1459803785 = ComposableLambdaKt.composableLambdaInstance(-1459803785, false, ComposableSingletons$AirKt$3.INSTANCE);
    private static Function3 _lambda$_1769432586 = ComposableLambdaKt.composableLambdaInstance(-1769432586, false, ComposableSingletons$AirKt$4.INSTANCE);
    private static Function2 _lambda$_1222920837 = ComposableLambdaKt.composableLambdaInstance(-1222920837, false, ComposableSingletons$AirKt$1.INSTANCE);

    /**
     * Returns the wrapper around ComposableSingletons$AirKt$1; nothing in this class assigns the
     * field after initialization.
     */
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
