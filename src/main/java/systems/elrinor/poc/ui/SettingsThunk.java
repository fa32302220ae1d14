package systems.elrinor.poc.ui;

import v4.c_2;

public final class SettingsThunk implements v4.a_2 {
    public final int kind;
    public final int index;
    public final Object data;

    /**
     * Constructor arguments come as index, kind, data, not in field order. data must be a c_2 for
     * kind 0 and a SettingsUi for any other kind, or invoke fails on the cast.
     */
    public SettingsThunk(int index, int kind, Object data) {
        super();
        this.kind = kind;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsKt$Choices$1.select((c_2) this.data, (int) this.index);
            default:
                return SettingsKt$SettingsScreen$1$1$10.onLearnTgSelected((SettingsUi) this.data, (int) this.index);
        }
    }
}
