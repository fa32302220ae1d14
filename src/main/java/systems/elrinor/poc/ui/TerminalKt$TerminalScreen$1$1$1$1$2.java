/*
 * Supplies composable content that draws ComponentsKt.PowerIcon_iPRSM58 in the rx color while the
 * RadioState reports running, and in the mute color otherwise. It skips its work when the changed
 * flags show nothing new and the composer allows it.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import systems.elrinor.poc.RadioState;

final class TerminalKt$TerminalScreen$1$1$1$1$2 implements Function2 {
  final RadioState $rs;

  public TerminalKt$TerminalScreen$1$1$1$1$2(RadioState radioState) {
    this.$rs = radioState;
  }

  @Override // Function2
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changed) {
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComponentsKt.PowerIcon_iPRSM58(this.$rs.getRunning() ? AdnColors.INSTANCE.getRx_0d7_KjU() : AdnColors.INSTANCE.getMute_0d7_KjU(), 0.0f, composer, 0, 2);
    }
  }
}
