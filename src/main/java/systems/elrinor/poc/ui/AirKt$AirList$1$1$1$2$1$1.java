/*
 * Function0 whose invoke passes the captured AirTg's TG number to ui.getOnFavorite() and returns
 * Unit; ui and tg are fixed when the object is built.
 */
package systems.elrinor.poc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import systems.elrinor.poc.AirTg;

final class AirKt$AirList$1$1$1$2$1$1 implements Function0 {
    final AirUi ui;
    final AirTg tg;

    public AirKt$AirList$1$1$1$2$1$1(AirUi ui, AirTg tg) {
        this.ui = ui;
        this.tg = tg;
    }

    public final void invoke$toggleFavorite() {
        this.ui.getOnFavorite().invoke(this.tg.getTg());
    }

    @Override // Function0
    public Object invoke() {
        invoke$toggleFavorite();
        return Unit.INSTANCE;
    }
}
