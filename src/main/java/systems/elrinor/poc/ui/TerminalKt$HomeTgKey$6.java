package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the second button. Its action passes false to HomeTgKey$lambda$19 for editDelegate.
 */
final class TerminalKt$HomeTgKey$6 implements Function2 {
  final MutableState $editDelegate;

  public TerminalKt$HomeTgKey$6(MutableState editDelegate) {
    this.$editDelegate = editDelegate;
  }

  static final Unit invoke$lambda$1$lambda$0(MutableState editDelegate) {
    TerminalKt.HomeTgKey$lambda$19(editDelegate, false);
    return Unit.INSTANCE;
  }

  @Override // Function2
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changed) {
    if ((changed & 3) == 2) {
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
    }
    composer.startReplaceGroup(5004770);
    MutableState editDelegate = this.$editDelegate;
    Object onClick = composer.rememberedValue();
    // The action captures only editDelegate, a final field, and nothing is compared. So it is
    // created once for this slot and reused on every later pass.
    if (onClick == Composer.Companion.getEmpty()) {
      onClick = (Function0) () -> invoke$lambda$1$lambda$0(editDelegate);
      composer.updateRememberedValue(onClick);
    }
    composer.endReplaceGroup();
    o0.m1_2.f((Function0) onClick, null, false, null, null, null, ComposableSingletons$TerminalKt.INSTANCE.getLambda$_399493182$app_fullWeb(), composer, 805306374, 510);
  }
}
