/*
 * Supplies the content of a text button: it resolves the home_tg_save string and passes it to
 * z2_2.b in bold, colored with the signal color when ok is true and the mute color when it is
 * false.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import o0.z2_2;

import systems.elrinor.poc.R;

final class TerminalKt$HomeTgKey$5$2 implements Function3 {
  final boolean ok;

  public TerminalKt$HomeTgKey$5$2(boolean ok) {
    this.ok = ok;
  }

  @Override // Function3
  public Object invoke(Object scope, Object composer, Object changed) {
    invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
    // When the changed flags report nothing new and the composer allows skipping, the body is
    // skipped and the earlier output stays in place.
    if ((changed & 17) == 16) {
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
    }
    z2_2.b(StringResources_androidKt.stringResource(R.string.home_tg_save, composer, 0), null, this.ok ? AdnColors.INSTANCE.getSignal_0d7_KjU() : AdnColors.INSTANCE.getMute_0d7_KjU(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
  }
}
