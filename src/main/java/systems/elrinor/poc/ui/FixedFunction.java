/*
 * Maps a kind number to one of many single-argument helpers and forwards the argument after
 * casting it to that helper's type. The instance carries only kind, so two instances with the same
 * kind always call the same target.
 */
package systems.elrinor.poc.ui;


import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import ovh.adan.dmr.AppState;

import systems.elrinor.poc.AirTg;

/**
 * This is stateless dispatch over fourteen single-argument targets. The argument type must match
 * kind, and kind 13 or above reaches noAskPrivate.
 */
public final class FixedFunction implements Function1 {
    public final int kind;

    public FixedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A negative kind also falls to the default branch.
        switch (this.kind) {
            case 0:
                return AirKt.airKey((AirTg) obj);
            case 1:
                return AirKt.countryKey((kotlin.Pair) obj);
            case 2:
                Integer num = (Integer) obj;
                return SettingsKt$SettingsScreen$1$1$11.dashIfZero(num);
            case 3:
                Integer num2 = (Integer) obj;
                return SettingsKt$SettingsScreen$1$1$9.formatTotSeconds(num2);
            case 4:
                return ComponentsKt.ignoreIndex((Integer) obj);
            case 5:
                // Kind 5 is the only case that casts to DrawScope, and kind 6 the only one that
                // casts to AppState.Heard. Kind 0 casts to AirTg, kind 1 to a Kotlin Pair, and the
                // rest to Integer or Boolean.
                return ComponentsKt.drawDashedRing((DrawScope) obj);
            case 6:
                return ComponentsKt.heardKey((AppState.Heard) obj);
            case 7:
                // Kinds 7 and 9 need a Boolean and kind 8 an Integer, so swapping these kinds
                // makes the cast throw ClassCastException.
                return SettingsUi.unitForFlag((Boolean) obj);
            case 8:
                return SettingsUi.unitForInt((Integer) obj);
            case 9:
                return SettingsUi.unitForToggle((Boolean) obj);
            case 10:
                return TalkgroupsKt.favoriteKey((Integer) obj);
            case 11:
                return Ui.noToggleFav((Integer) obj);
            case 12:
                return Ui.noRemoveFav((Integer) obj);
            default:
                return Ui.noAskPrivate((Integer) obj);
        }
    }
}
