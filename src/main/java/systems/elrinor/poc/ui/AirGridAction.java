/*
 * Zero-argument callback that holds an AirUi and an AirTg and hands both to a grid handler when
 * run. Kind 0 goes to favoriteAction, and every other kind, negative ones included, goes to
 * pickAction.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;
import systems.elrinor.poc.AirTg;

public final class AirGridAction implements Function0 {
    public final AirUi ui;
    public final AirTg tg;
    public final int kind;

    public AirGridAction(AirUi ui, AirTg tg, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.tg = tg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AirKt$AirGrid$1.favoriteAction(this.ui, this.tg);
            default:
                return AirKt$AirGrid$1.pickAction(this.ui, this.tg);
        }
    }
}
