/*
 * Keeps the five Terminal wrappers, each built once during static initialization by
 * composableLambdaInstance from a fixed key, false as the second argument and the block's
 * INSTANCE. Four are Function2 and one is Function3. Getters only read the static fields, so every
 * call returns the same wrapper.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TerminalKt {
    public static final ComposableSingletons$TerminalKt INSTANCE = new ComposableSingletons$TerminalKt();
    /**
     * Key 1018701982 wraps the block that passes the filled Settings icon.
     */
    private static Function2 lambda$1018701982 = ComposableLambdaKt.composableLambdaInstance(1018701982, false, ComposableSingletons$TerminalKt$lambda$1018701982$1.INSTANCE);
    /**
     * Key 1595897695 wraps the block that passes the Close icon with the R.string.exit text.
     */
    private static Function2 lambda$1595897695 = ComposableLambdaKt.composableLambdaInstance(1595897695, false, ComposableSingletons$TerminalKt$lambda$1595897695$1.INSTANCE);
    /**
     * Name and key match, with the minus shown as an underscore: _lambda$_399493182 wraps key
     * -399493182. The Function3 type marks the only three-argument block here.
     */
    private static Function3 _lambda$_399493182 = ComposableLambdaKt.composableLambdaInstance(-399493182, false, ComposableSingletons$TerminalKt$3.INSTANCE);
    /**
     * Key -11787555 wraps ComposableSingletons$TerminalKt$2, the styled home_tg block.
     */
    private static Function2 _lambda$_11787555 = ComposableLambdaKt.composableLambdaInstance(-11787555, false, ComposableSingletons$TerminalKt$2.INSTANCE);
    /**
     * Key -1103357588 wraps ComposableSingletons$TerminalKt$1, the literal-text block.
     */
    private static Function2 _lambda$_1103357588 = ComposableLambdaKt.composableLambdaInstance(-1103357588, false, ComposableSingletons$TerminalKt$1.INSTANCE);

    /**
     * Getters are sorted by name, not by field order. This one returns the wrapper for
     * ComposableSingletons$TerminalKt$1.
     */
    public final Function2 getLambda$_1103357588$app_fullWeb() {
        return _lambda$_1103357588;
    }

    public final Function2 getLambda$_11787555$app_fullWeb() {
        return _lambda$_11787555;
    }

    public final Function3 getLambda$_399493182$app_fullWeb() {
        return _lambda$_399493182;
    }

    public final Function2 getLambda$1018701982$app_fullWeb() {
        return lambda$1018701982;
    }

    public final Function2 getLambda$1595897695$app_fullWeb() {
        return lambda$1595897695;
    }
}
