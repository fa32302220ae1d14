package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object data;

    /**
     * Constructor arguments come as index, kind, data, not in field order. data must be a Function1 for
     * kind 0 and a SettingsUi for any other kind, or invoke fails on the cast.
     */
    public SettingsAction(int index, int kind, Object data) {
        super();
        this.kind = kind;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsKt$Choices$1.select((Function1) this.data, (int) this.index);
            default:
                return SettingsKt$SettingsScreen$1$1$10.onLearnTgSelected((SettingsUi) this.data, (int) this.index);
        }
    }
}
