package systems.elrinor.poc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import r0.a1_2;
import r0.n_2;
import r0.s_2;

/**
 * Content of the second button. Its action passes false to HomeTgKey$lambda$19 for editDelegate.
 */
final class TerminalKt$HomeTgKey$6 implements Function2 {
  final a1_2 $editDelegate;

  public TerminalKt$HomeTgKey$6(a1_2 editDelegate) {
    this.$editDelegate = editDelegate;
  }

  static final Unit invoke$lambda$1$lambda$0(a1_2 editDelegate) {
    TerminalKt.HomeTgKey$lambda$19(editDelegate, false);
    return Unit.INSTANCE;
  }

  @Override // Function2
  public Object invoke(Object composer, Object changed) {
    invoke((r0.o_2) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r0.o_2 composer, int changed) {
    if ((changed & 3) == 2) {
      s_2 composerImpl = (s_2) composer;
      if (composerImpl.E()) {
        composerImpl.V();
        return;
      }
    }
    s_2 composerImpl = (s_2) composer;
    composerImpl.a0(5004770);
    a1_2 editDelegate = this.$editDelegate;
    Object onClick = composerImpl.P();
    // The action captures only editDelegate, a final field, and nothing is compared. So it is
    // created once for this slot and reused on every later pass.
    if (onClick == n_2.a) {
      onClick = (Function0) () -> invoke$lambda$1$lambda$0(editDelegate);
      composerImpl.k0(onClick);
    }
    composerImpl.p(false);
    o0.m1_2.f((Function0) onClick, null, false, null, null, null, ComposableSingletons$TerminalKt.INSTANCE.getLambda$_399493182$app_fullWeb(), composerImpl, 805306374, 510);
  }
}
