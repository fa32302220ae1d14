package systems.elrinor.poc.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the save button. The click action saves through TerminalKt.HomeTgKey$save with all
 * the captured state. It does not test ok itself, unlike the keyboard Done action in HomeTgKey$7.
 */
final class TerminalKt$HomeTgKey$5 implements Function2 {
  final Context $ctx;
  final MutableState $editDelegate;
  final MutableState $homeDelegate;
  final MutableState $priDelegate;
  final SharedPreferences $prefs;
  final MutableState $txtDelegate;
  final Ui $ui;
  final boolean ok;

  public TerminalKt$HomeTgKey$5(SharedPreferences preferences, Context context, Ui ui, boolean ok, MutableState txtDelegate, MutableState homeDelegate, MutableState priDelegate, MutableState editDelegate) {
    this.$prefs = preferences;
    this.$ctx = context;
    this.$ui = ui;
    this.ok = ok;
    this.$txtDelegate = txtDelegate;
    this.$homeDelegate = homeDelegate;
    this.$priDelegate = priDelegate;
    this.$editDelegate = editDelegate;
  }

  private static final Unit invoke$lambda$1$lambda$0(SharedPreferences sharedPreferences, Context context, Ui ui, MutableState txtDelegate, MutableState homeDelegate, MutableState priDelegate, MutableState editDelegate) {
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
    MutableState txtDelegate = this.$txtDelegate;
    MutableState homeDelegate = this.$homeDelegate;
    MutableState priDelegate = this.$priDelegate;
    MutableState editDelegate = this.$editDelegate;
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
