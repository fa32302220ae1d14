package systems.elrinor.poc.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import r0.a1_2;

/**
 * Content of the save button. The click action saves through TerminalKt.HomeTgKey$save with all
 * the captured state. It does not test ok itself, unlike the keyboard Done action in HomeTgKey$7.
 */
final class TerminalKt$HomeTgKey$5 implements Function2 {
  final Context $ctx;
  final a1_2 $editDelegate;
  final a1_2 $homeDelegate;
  final a1_2 $priDelegate;
  final SharedPreferences $prefs;
  final a1_2 $txtDelegate;
  final Ui $ui;
  final boolean ok;

  public TerminalKt$HomeTgKey$5(SharedPreferences preferences, Context context, Ui ui, boolean ok, a1_2 txtDelegate, a1_2 homeDelegate, a1_2 priDelegate, a1_2 editDelegate) {
    this.$prefs = preferences;
    this.$ctx = context;
    this.$ui = ui;
    this.ok = ok;
    this.$txtDelegate = txtDelegate;
    this.$homeDelegate = homeDelegate;
    this.$priDelegate = priDelegate;
    this.$editDelegate = editDelegate;
  }

  private static final Unit invoke$lambda$1$lambda$0(SharedPreferences sharedPreferences, Context context, Ui ui, a1_2 txtDelegate, a1_2 homeDelegate, a1_2 priDelegate, a1_2 editDelegate) {
    TerminalKt.HomeTgKey$save(sharedPreferences, context, ui, txtDelegate, homeDelegate, priDelegate, editDelegate);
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
    composer.startReplaceGroup(-1224400529);
    // Only prefs, ctx and ui feed inputsChanged. The four delegates do not, so a cached action
    // keeps the delegates it was first built with.
    boolean inputsChanged = composer.changedInstance(this.$prefs) | composer.changedInstance(this.$ctx) | composer.changedInstance(this.$ui);
    SharedPreferences sharedPreferences = this.$prefs;
    Context context = this.$ctx;
    Ui ui = this.$ui;
    a1_2 txtDelegate = this.$txtDelegate;
    a1_2 homeDelegate = this.$homeDelegate;
    a1_2 priDelegate = this.$priDelegate;
    a1_2 editDelegate = this.$editDelegate;
    Object onClick = composer.rememberedValue();
    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
      Function0 saveAction = () -> invoke$lambda$1$lambda$0(sharedPreferences, context, ui, txtDelegate, homeDelegate, priDelegate, editDelegate);
      composer.updateRememberedValue(saveAction);
      onClick = saveAction;
    }
    composer.endReplaceGroup();
    o0.m1_2.f((Function0) onClick, null, this.ok, null, null, null, ComposableLambdaKt.rememberComposableLambda(2018410884, true, new TerminalKt$HomeTgKey$5$2(this.ok), composer, 54), composer, 805306368, 506);
  }
}
