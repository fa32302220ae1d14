package systems.elrinor.poc.ui;

import h4.m_2;

import systems.elrinor.poc.AirTg;

import v4.a_2;

/**
 * Click action that sends the captured tg id to ui.getOnPick(). The ui and tg are fixed when the
 * action is built.
 */
final class AirKt$AirList$1$1$1$2$2$1 implements a_2 {
    final AirUi ui;
    final AirTg tg;

    public AirKt$AirList$1$1$1$2$2$1(AirUi ui, AirTg tg) {
        this.ui = ui;
        this.tg = tg;
    }

    public final void invoke$pick() {
        this.ui.getOnPick().invoke(this.tg.getTg());
    }

    @Override // v4.a_2
    public Object invoke() {
        invoke$pick();
        return m_2.a;
    }
}
