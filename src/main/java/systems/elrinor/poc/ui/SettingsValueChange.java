/*
 * Turns one SettingsUi into five different one-argument change callbacks. Each casts the incoming
 * value to the type its handler takes.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function1;

public final class SettingsValueChange implements Function1 {
    public final int variant;
    public final SettingsUi ui;

    public SettingsValueChange(SettingsUi settingsUi, int variant) {
        this.variant = variant;
        this.ui = settingsUi;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.variant) {
            case 0:
                // Variants 0 to 2 unbox a Float, so a Double or a null value fails here rather
                // than in the handler.
                float alpha = (Float) value;
                return SettingsKt$SettingsScreen$1$1$6.floatAlphaChanged(this.ui, alpha);
            case 1:
                float gain = (Float) value;
                return SettingsKt$SettingsScreen$1$1$7.onMicGainSlide(this.ui, gain);
            case 2:
                float slide = (Float) value;
                return SettingsKt$SettingsScreen$1$1$9.onTotSlide(this.ui, slide);
            case 3:
                // value must be an Integer, and unboxing a null throws NullPointerException.
                int selected = (Integer) value;
                return SettingsKt$SettingsScreen$1$1$9.onTotSelected(this.ui, selected);
            // Any variant above 3 or below 0 treats value as a Boolean.
            default:
                boolean enabled = ((Boolean) value).booleanValue();
                return SettingsKt$SettingsScreen$1$1$9.onTotWarnToggled(this.ui, enabled);
        }
    }
}
