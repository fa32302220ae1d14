/*
 * Keeps one composable wrapper per Dialogs block. Each is built once during static initialization
 * by composableLambdaInstance, from a fixed key, false as the second argument and the block's
 * INSTANCE. Five wrappers are Function2 and seven are Function3, twelve in all. Each has one
 * getter that only reads its static field, so repeated calls return the same wrapper.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DialogsKt {
    /**
     * The getters are reached through this one instance, while the wrappers themselves are static
     * and shared.
     */
    public static final ComposableSingletons$DialogsKt INSTANCE = new ComposableSingletons$DialogsKt();
    /**
     * Key -428664423 wraps ComposableSingletons$DialogsKt$6, the private_call content.
     */
    private static Function3 _lambda$_428664423 = ComposableLambdaKt.composableLambdaInstance(-428664423, false, ComposableSingletons$DialogsKt$6.INSTANCE);
    /**
     * Key 1573221847 wraps the block of the same number, the one with the cancel text.
     */
    private static Function3 lambda$1573221847 = ComposableLambdaKt.composableLambdaInstance(1573221847, false, ComposableSingletons$DialogsKt$lambda$1573221847$1.INSTANCE);
    /**
     * Blocks that take only a composer are typed Function2; those that also take a button scope are
     * typed Function3. Each getter's return type follows its field.
     */
    private static Function2 _lambda$_609714190 = ComposableLambdaKt.composableLambdaInstance(-609714190, false, ComposableSingletons$DialogsKt$7.INSTANCE);
    /**
     * Key 371822531 wraps the block of the same number, which matches $3 in every argument.
     */
    private static Function3 lambda$371822531 = ComposableLambdaKt.composableLambdaInstance(371822531, false, ComposableSingletons$DialogsKt$lambda$371822531$1.INSTANCE);
    /**
     * Key -1662336358 wraps ComposableSingletons$DialogsKt$1.
     */
    private static Function2 _lambda$_1662336358 = ComposableLambdaKt.composableLambdaInstance(-1662336358, false, ComposableSingletons$DialogsKt$1.INSTANCE);
    /**
     * Key 1024326059 wraps the composer-only block of the same number.
     */
    private static Function2 lambda$1024326059 = ComposableLambdaKt.composableLambdaInstance(1024326059, false, ComposableSingletons$DialogsKt$lambda$1024326059$1.INSTANCE);
    /**
     * Key 1444781508 wraps the block of the same number.
     */
    private static Function3 lambda$1444781508 = ComposableLambdaKt.composableLambdaInstance(1444781508, false, ComposableSingletons$DialogsKt$lambda$1444781508$1.INSTANCE);
    /**
     * Key -343454483 wraps ComposableSingletons$DialogsKt$5.
     */
    private static Function3 _lambda$_343454483 = ComposableLambdaKt.composableLambdaInstance(-343454483, false, ComposableSingletons$DialogsKt$5.INSTANCE);
    /**
     * Key -203243472 wraps ComposableSingletons$DialogsKt$4, the R.string.remove block.
     */
    private static Function2 _lambda$_203243472 = ComposableLambdaKt.composableLambdaInstance(-203243472, false, ComposableSingletons$DialogsKt$4.INSTANCE);
    /**
     * Key 1942915358 wraps the star-prefixed block of the same number.
     */
    private static Function3 lambda$1942915358 = ComposableLambdaKt.composableLambdaInstance(1942915358, false, ComposableSingletons$DialogsKt$lambda$1942915358$1.INSTANCE);
    /**
     * Key -1869974539 wraps ComposableSingletons$DialogsKt$3.
     */
    private static Function3 _lambda$_1869974539 = ComposableLambdaKt.composableLambdaInstance(-1869974539, false, ComposableSingletons$DialogsKt$3.INSTANCE);
    /**
     * Key -186557676 wraps ComposableSingletons$DialogsKt$2. It is declared last, so it
     * initializes last.
     */
    private static Function2 _lambda$_186557676 = ComposableLambdaKt.composableLambdaInstance(-186557676, false, ComposableSingletons$DialogsKt$2.INSTANCE);

    /**
     * Getters are sorted by name, not by field order. This one returns the wrapper for
     * ComposableSingletons$DialogsKt$1.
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

    /**
     * Returns the wrapper for ComposableSingletons$DialogsKt$6; the key's minus sign becomes the
     * underscore in the name.
     */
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
