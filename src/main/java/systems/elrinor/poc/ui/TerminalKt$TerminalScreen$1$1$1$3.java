/*
 * Lays out one column of four text lines from the captured RadioState. The first is a
 * private_label string formatted with getPrivateLeft in the signal color. The second is the
 * private id in the huge style at 56sp, colored rx while getRx is true and ink otherwise. The
 * third is the private label, and the last is the private_back string. The single node opened at
 * startReusableNode is closed by the endNode at the end.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import r0.b_2;

import systems.elrinor.poc.R;
import systems.elrinor.poc.RadioState;


final class TerminalKt$TerminalScreen$1$1$1$3 implements Function2 {
  final RadioState $rs;

  public TerminalKt$TerminalScreen$1$1$1$3(RadioState radioState) {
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
      return;
    }
    RadioState radioState = this.$rs;
    MeasurePolicy columnPolicy = t.p_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
    long columnKey = composer.getCompositeKeyHashCode();
    // Folds the 64-bit composite key into an int by XORing its upper and lower halves before it is
    // stored on the node.
    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    b_2.v(columnPolicy, composer, setPolicy);
    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    b_2.v(columnLocals, composer, setLocals);
    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // The key hash is applied only on insertion or when it differs from the value remembered at
    // the last composition.
    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
      composer.updateRememberedValue(columnKeyHash);
      composer.apply(columnKeyHash, setKeyHash);
    }
    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    b_2.v(columnModifier, composer, setModifier);
    z2_2.b(StringResources_androidKt.stringResource(R.string.private_label, new Object[]{radioState.getPrivateLeft()}, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, n2.n0_2.a(AdnType.INSTANCE.getLabel(), AdnColors.INSTANCE.getSignal_0d7_KjU(), 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
    String privateId = String.valueOf(radioState.getPrivateId());
    n2.n0_2 huge = AdnType.INSTANCE.getHuge();
    // A 56sp font size with a 60sp line height overrides the huge style's sizing for the id.
    long fontSize = TextUnitKt.getSp(56);
    long lineHeight = TextUnitKt.getSp(60);
      z2_2.b(privateId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, n2.n0_2.a(huge, radioState.getRx() ? AdnColors.INSTANCE.getRx_0d7_KjU() : AdnColors.INSTANCE.getInk_0d7_KjU(), fontSize, null, null, 0L, lineHeight, null, 16646140), composer, 0, 0, 131070);
      String privateLabel = radioState.getPrivateLabel();
      // a label equal to the plain id is not shown a second time
      if (Intrinsics.areEqual(privateLabel, String.valueOf(radioState.getPrivateId()))) {
        privateLabel = null;
      }
      if (privateLabel == null) {
          privateLabel = "";
      }
      z2_2.b(privateLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AdnType.INSTANCE.getBody(), composer, 0, 0, 131070);
      z2_2.b(StringResources_androidKt.stringResource(R.string.private_back, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AdnType.INSTANCE.getSmall(), composer, 0, 0, 131070);
      // Closes the column node opened by startReusableNode above.
      composer.endNode();
  }
}
