/*
 * Keeps one composable wrapper per Settings block. Each is built once during static initialization
 * by composableLambdaInstance, from a fixed key, false as the second argument and the block's
 * INSTANCE. Four wrappers are Function2 and ten are Function3, fourteen in all. Each has one
 * getter that only reads its static field, so every call returns the same wrapper object.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SettingsKt {
    /**
     * The getters are reached through this one instance, while the wrappers are static and shared.
     */
    public static final ComposableSingletons$SettingsKt INSTANCE = new ComposableSingletons$SettingsKt();
    /**
     * The field name embeds the key given to composableLambdaInstance, with a negative key shown as a leading
     * underscore: _lambda$_1262005816 holds -1262005816.
     */
    private static Function2 lambda$106437156 = ComposableLambdaKt.composableLambdaInstance(106437156, false, ComposableSingletons$SettingsKt$lambda$106437156$1.INSTANCE);
    /**
     * Key 1290753316 wraps the fav_manage block of the same number.
     */
    private static Function3 lambda$1290753316 = ComposableLambdaKt.composableLambdaInstance(1290753316, false, ComposableSingletons$SettingsKt$lambda$1290753316$1.INSTANCE);
    /**
     * Key -1262005816 wraps ComposableSingletons$SettingsKt$2, which shares its arguments with key
     * 368574484.
     */
    private static Function3 _lambda$_1262005816 = ComposableLambdaKt.composableLambdaInstance(-1262005816, false, ComposableSingletons$SettingsKt$2.INSTANCE);
    /**
     * Key 2127159596 wraps the acc_open block of the same number.
     */
    private static Function3 lambda$2127159596 = ComposableLambdaKt.composableLambdaInstance(2127159596, false, ComposableSingletons$SettingsKt$lambda$2127159596$1.INSTANCE);
    /**
     * Blocks that take only a composer are typed Function2; those that also take a button scope are
     * typed Function3.
     */
    private static Function2 _lambda$_1866025596 = ComposableLambdaKt.composableLambdaInstance(-1866025596, false, ComposableSingletons$SettingsKt$4.INSTANCE);
    /**
     * Key 496626925 wraps the on_release block, the counterpart of key -1866025596.
     */
    private static Function2 lambda$496626925 = ComposableLambdaKt.composableLambdaInstance(496626925, false, ComposableSingletons$SettingsKt$lambda$496626925$1.INSTANCE);
    /**
     * Key -1753166187 wraps ComposableSingletons$SettingsKt$3.
     */
    private static Function3 _lambda$_1753166187 = ComposableLambdaKt.composableLambdaInstance(-1753166187, false, ComposableSingletons$SettingsKt$3.INSTANCE);
    /**
     * Key 313817432 wraps the ptt_scan_use block of the same number.
     */
    private static Function3 lambda$313817432 = ComposableLambdaKt.composableLambdaInstance(313817432, false, ComposableSingletons$SettingsKt$lambda$313817432$1.INSTANCE);
    /**
     * Key 368574484 wraps the second assign_key block.
     */
    private static Function3 lambda$368574484 = ComposableLambdaKt.composableLambdaInstance(368574484, false, ComposableSingletons$SettingsKt$lambda$368574484$1.INSTANCE);
    /**
     * Key 1608997614 wraps the composer-only aprs_comment block.
     */
    private static Function2 lambda$1608997614 = ComposableLambdaKt.composableLambdaInstance(1608997614, false, ComposableSingletons$SettingsKt$lambda$1608997614$1.INSTANCE);
    /**
     * Key 956327395 wraps the minus-sign block.
     */
    private static Function3 lambda$956327395 = ComposableLambdaKt.composableLambdaInstance(956327395, false, ComposableSingletons$SettingsKt$lambda$956327395$1.INSTANCE);
    /**
     * Key -944094324 wraps ComposableSingletons$SettingsKt$5, the plus-sign block.
     */
    private static Function3 _lambda$_944094324 = ComposableLambdaKt.composableLambdaInstance(-944094324, false, ComposableSingletons$SettingsKt$5.INSTANCE);
    /**
     * Key 50525511 wraps the change_account block of the same number.
     */
    private static Function3 lambda$50525511 = ComposableLambdaKt.composableLambdaInstance(50525511, false, ComposableSingletons$SettingsKt$lambda$50525511$1.INSTANCE);
    /**
     * Key -1239408460 wraps ComposableSingletons$SettingsKt$1. It is declared last, so it
     * initializes last.
     */
    private static Function3 _lambda$_1239408460 = ComposableLambdaKt.composableLambdaInstance(-1239408460, false, ComposableSingletons$SettingsKt$1.INSTANCE);

    /**
     * Getters are sorted by name, not by field order. This one returns the wrapper for
     * ComposableSingletons$SettingsKt$1.
     */
    public final Function3 getLambda$_1239408460$app_fullWeb() {
        return _lambda$_1239408460;
    }

    public final Function3 getLambda$_1262005816$app_fullWeb() {
        return _lambda$_1262005816;
    }

    public final Function3 getLambda$_1753166187$app_fullWeb() {
        return _lambda$_1753166187;
    }

    /**
     * Returns a Function2, matching the composer-only block in its field.
     */
    public final Function2 getLambda$_1866025596$app_fullWeb() {
        return _lambda$_1866025596;
    }

    public final Function3 getLambda$_944094324$app_fullWeb() {
        return _lambda$_944094324;
    }

    public final Function2 getLambda$106437156$app_fullWeb() {
        return lambda$106437156;
    }

    public final Function3 getLambda$1290753316$app_fullWeb() {
        return lambda$1290753316;
    }

    public final Function2 getLambda$1608997614$app_fullWeb() {
        return lambda$1608997614;
    }

    public final Function3 getLambda$2127159596$app_fullWeb() {
        return lambda$2127159596;
    }

    public final Function3 getLambda$313817432$app_fullWeb() {
        return lambda$313817432;
    }

    public final Function3 getLambda$368574484$app_fullWeb() {
        return lambda$368574484;
    }

    public final Function2 getLambda$496626925$app_fullWeb() {
        return lambda$496626925;
    }

    public final Function3 getLambda$50525511$app_fullWeb() {
        return lambda$50525511;
    }

    public final Function3 getLambda$956327395$app_fullWeb() {
        return lambda$956327395;
    }
}
