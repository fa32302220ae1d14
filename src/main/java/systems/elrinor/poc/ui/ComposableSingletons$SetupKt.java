/*
 * Keeps one composable wrapper per Setup block. Each is built once during static initialization by
 * composableLambdaInstance, from a fixed key, false as the second argument and the block's
 * INSTANCE. Five wrappers are Function2 and one is Function3. Getters only read the static fields,
 * so each call returns the same wrapper object.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SetupKt {
    public static final ComposableSingletons$SetupKt INSTANCE = new ComposableSingletons$SetupKt();
    /**
     * Field names repeat the key given to composableLambdaInstance, with an underscore for a leading minus:
     * _lambda$_1533900486 holds -1533900486.
     */
    private static Function2 _lambda$_1533900486 = ComposableLambdaKt.composableLambdaInstance(-1533900486, false, ComposableSingletons$SetupKt$1.INSTANCE);
    /**
     * Key 1421197603 wraps the field_dmrid block of the same number.
     */
    private static Function2 lambda$1421197603 = ComposableLambdaKt.composableLambdaInstance(1421197603, false, ComposableSingletons$SetupKt$lambda$1421197603$1.INSTANCE);
    /**
     * Key 438204226 wraps the field_password block.
     */
    private static Function2 lambda$438204226 = ComposableLambdaKt.composableLambdaInstance(438204226, false, ComposableSingletons$SetupKt$lambda$438204226$1.INSTANCE);
    /**
     * Key 1948226051 wraps the block that passes a string literal.
     */
    private static Function2 lambda$1948226051 = ComposableLambdaKt.composableLambdaInstance(1948226051, false, ComposableSingletons$SetupKt$lambda$1948226051$1.INSTANCE);
    /**
     * Key -1956437035 wraps ComposableSingletons$SetupKt$2, the formatted password_hint block.
     */
    private static Function2 _lambda$_1956437035 = ComposableLambdaKt.composableLambdaInstance(-1956437035, false, ComposableSingletons$SetupKt$2.INSTANCE);
    /**
     * The only three-argument block here, hence typed Function3.
     */
    private static Function3 _lambda$_489112924 = ComposableLambdaKt.composableLambdaInstance(-489112924, false, ComposableSingletons$SetupKt$3.INSTANCE);

    /**
     * Getters are sorted by name, not by field order. This one returns the wrapper for
     * ComposableSingletons$SetupKt$1.
     */
    public final Function2 getLambda$_1533900486$app_fullWeb() {
        return _lambda$_1533900486;
    }

    public final Function2 getLambda$_1956437035$app_fullWeb() {
        return _lambda$_1956437035;
    }

    public final Function3 getLambda$_489112924$app_fullWeb() {
        return _lambda$_489112924;
    }

    public final Function2 getLambda$1421197603$app_fullWeb() {
        return lambda$1421197603;
    }

    public final Function2 getLambda$1948226051$app_fullWeb() {
        return lambda$1948226051;
    }

    public final Function2 getLambda$438204226$app_fullWeb() {
        return lambda$438204226;
    }
}
