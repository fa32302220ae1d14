/*
 * Keeps the three Talkgroups wrappers, each built once during static initialization by
 * composableLambdaInstance with a fixed key and false as the second argument. One is Function2 and
 * two are Function3. Getters only read the static fields.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TalkgroupsKt {
    public static final ComposableSingletons$TalkgroupsKt INSTANCE = new ComposableSingletons$TalkgroupsKt();
    /**
     * Key 1818362948 wraps the composer-only close-icon block.
     */
    private static Function2 lambda$1818362948 = ComposableLambdaKt.composableLambdaInstance(1818362948, false, ComposableSingletons$TalkgroupsKt$lambda$1818362948$1.INSTANCE);
    /**
     * Key -881982718 wraps ComposableSingletons$TalkgroupsKt$2.
     */
    private static Function3 _lambda$_881982718 = ComposableLambdaKt.composableLambdaInstance(-881982718, false, ComposableSingletons$TalkgroupsKt$2.INSTANCE);
    /**
     * Key -1129950912 wraps ComposableSingletons$TalkgroupsKt$1.
     */
    private static Function3 _lambda$_1129950912 = ComposableLambdaKt.composableLambdaInstance(-1129950912, false, ComposableSingletons$TalkgroupsKt$1.INSTANCE);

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
