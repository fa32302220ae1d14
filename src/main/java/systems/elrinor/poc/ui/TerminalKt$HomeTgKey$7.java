/*
 * Lays out the home key editor body as a column with three children: a home_tg_sub caption, a text
 * entry bound to txtDelegate, and a clickable row holding the pri_short texts beside a Switch
 * bound to priDelegate. Typed text is cut to at most eight digits. The done key saves through
 * TerminalKt.HomeTgKey$save only when ok is true. A row click flips the priority, and the switch
 * sets it to its checked value. Nodes are opened in the order outer column, row, inner text
 * column, and closed with endNode in reverse.
 */
package systems.elrinor.poc.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o0.i1_2;
import o0.z2_2;

import r0.b_2;

import systems.elrinor.poc.R;


final class TerminalKt$HomeTgKey$7 implements Function2 {
  final Context $ctx;
  final MutableState $editDelegate;
  final MutableState $homeDelegate;
  final boolean $ok;
  final MutableState $priDelegate;
  final SharedPreferences $prefs;
  final MutableState $txtDelegate;
  final Ui $ui;

  public TerminalKt$HomeTgKey$7(boolean ok, SharedPreferences preferences, Context context, Ui ui, MutableState txtDelegate, MutableState homeDelegate, MutableState priDelegate, MutableState editDelegate) {
    this.$ok = ok;
    this.$prefs = preferences;
    this.$ctx = context;
    this.$ui = ui;
    this.$txtDelegate = txtDelegate;
    this.$homeDelegate = homeDelegate;
    this.$priDelegate = priDelegate;
    this.$editDelegate = editDelegate;
  }

    /**
     * Done-key handler. It saves only while ok is true, so with ok false pressing done changes
     * nothing.
     */
    private static final Unit invoke$lambda$10$lambda$1$lambda$0(boolean ok, SharedPreferences sharedPreferences, Context context, Ui ui, MutableState txtDelegate, MutableState homeDelegate, MutableState priDelegate, MutableState editDelegate, KeyboardActionScope $this$KeyboardActions) {
        if (ok) {
            TerminalKt.HomeTgKey$save(sharedPreferences, context, ui, txtDelegate, homeDelegate, priDelegate, editDelegate);
        }
        return Unit.INSTANCE;
    }

  /**
   * Stores at most eight digits. "12a3-456789" filters to "123456789", and take(8) yields
   * "12345678". An empty or digit-free input stores an empty string.
   */
  static final Unit invoke$lambda$10$lambda$3$lambda$2(MutableState txtDelegate, String it) {
    // keep only the digits of the typed text
    StringBuilder digits = new StringBuilder();
    int length = it.length();
    for (int index = 0; index < length; index++) {
      char c = it.charAt(index);
      if (Character.isDigit(c)) {
        digits.append(c);
      }
    }
    TerminalKt.HomeTgKey$lambda$28(txtDelegate, StringsKt.take(digits.toString(), 8));
    return Unit.INSTANCE;
  }

  /**
   * Row click handler. It reads the current priority through HomeTgKey$lambda$30 and writes back
   * its negation through HomeTgKey$lambda$31.
   */
  static final Unit invoke$lambda$10$lambda$5$lambda$4(MutableState priDelegate) {
    TerminalKt.HomeTgKey$lambda$31(priDelegate, !TerminalKt.HomeTgKey$lambda$30(priDelegate));
    return Unit.INSTANCE;
  }

  /**
   * Switch callback. It writes the checked value reported by the Switch as it is, rather than
   * toggling.
   */
  static final Unit invoke$lambda$10$lambda$9$lambda$8$lambda$7(MutableState priDelegate, boolean checked) {
    TerminalKt.HomeTgKey$lambda$31(priDelegate, checked);
    return Unit.INSTANCE;
  }

  @Override // Function2
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changed) {
    // The whole body is skipped when the changed flags show no change and the composer allows
    // skipping.
    if ((changed & 3) == 2) {
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
    }
    Arrangement.HorizontalOrVertical spacing = t.g_2.g(8);
    // Fields are copied to locals so the callback lambdas below capture these values directly.
    boolean ok = this.$ok;
    SharedPreferences sharedPreferences = this.$prefs;
    Context context = this.$ctx;
    Ui ui = this.$ui;
    MutableState txtDelegate = this.$txtDelegate;
    MutableState homeDelegate = this.$homeDelegate;
    MutableState priDelegate = this.$priDelegate;
    MutableState editDelegate = this.$editDelegate;
    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
    MeasurePolicy columnPolicy = t.p_2.a(spacing, horizontalAlignment, composer, 6);
    // outer column
    long columnKey = composer.getCompositeKeyHashCode();
    // Folds the 64-bit composite key into an int by XORing its high and low halves. An int is the
    // form the node's key hash setter takes.
    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
    Modifier modifier = Modifier.Companion;
    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    // Opens a node. On first insertion a new ComposeUiNode is created from the constructor;
    // otherwise the existing node is reused. Each such opening must be balanced by an endNode
    // later in this method.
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
    // The key hash is written only when inserting or when it differs from the remembered one, so
    // an unchanged value is not reapplied on recomposition.
    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
      composer.updateRememberedValue(columnKeyHash);
      composer.apply(columnKeyHash, setKeyHash);
    }
    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    b_2.v(columnModifier, composer, setModifier);
    z2_2.b(StringResources_androidKt.stringResource(R.string.home_tg_sub, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AdnType.INSTANCE.getSmall(), composer, 0, 0, 131070);
    String txt = TerminalKt.HomeTgKey$lambda$27(txtDelegate);
    a0.m1_2 keyboardOptions = new a0.m1_2(3, 7, 115);
    composer.startReplaceGroup(-1224400529);
    // The done handler depends on ok, prefs, ctx and ui, and a change in any of them replaces the
    // remembered lambda. The MutableState holders are not compared.
    boolean okChanged = composer.changed(ok);
    boolean inputsChanged = okChanged | composer.changedInstance(sharedPreferences) | composer.changedInstance(context) | composer.changedInstance(ui);
    Object onDone = composer.rememberedValue();
    if (inputsChanged || onDone == Composer.Companion.getEmpty()) {
      onDone = (Function1) actions -> invoke$lambda$10$lambda$1$lambda$0(ok, sharedPreferences, context, ui, txtDelegate, homeDelegate, priDelegate, editDelegate, (KeyboardActionScope) actions);
      composer.updateRememberedValue(onDone);
    }
    Function1 onDoneAction = (Function1) onDone;
    composer.endReplaceGroup();
    // Only the first KeyboardActions slot, onDone, is set; the other actions are null.
    KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null);
    composer.startReplaceGroup(5004770);
    Object onValueChange = composer.rememberedValue();
    // This value-change lambda uses only txtDelegate, so it is built once on first composition and
    // then reused.
    if (onValueChange == Composer.Companion.getEmpty()) {
      onValueChange = (Function1) text -> invoke$lambda$10$lambda$3$lambda$2(txtDelegate, (String) text);
      composer.updateRememberedValue(onValueChange);
    }
    composer.endReplaceGroup();
    i1_2.a(txt, (Function1) onValueChange, null, false, null, ComposableSingletons$TerminalKt.INSTANCE.getLambda$_1103357588$app_fullWeb(), null, null, null, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1572912, 12779520, 8159164);
    // clickable row toggling the priority switch
    Modifier rowBase = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), z.e_2.b(10));
    composer.startReplaceGroup(5004770);
    Object onRowClick = composer.rememberedValue();
    // Remembered once, but it reads the priority at click time. Each click therefore toggles from
    // the current value.
    if (onRowClick == Composer.Companion.getEmpty()) {
      onRowClick = (Function0) () -> invoke$lambda$10$lambda$5$lambda$4(priDelegate);
      composer.updateRememberedValue(onRowClick);
    }
    composer.endReplaceGroup();
    Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(rowBase, false, null, (Function0) onRowClick, 15), 0.0F, 4, 1);
    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
    MeasurePolicy rowPolicy = t.y0_2.a(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
    long rowKey = composer.getCompositeKeyHashCode();
    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
    composer.startReusableNode();
    // The row opens a second, nested node and sets its policy, locals, key hash and modifier in
    // the same order as the outer column.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    b_2.v(rowPolicy, composer, setPolicy);
    b_2.v(rowLocals, composer, setLocals);
    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
      composer.updateRememberedValue(rowKeyHash);
      composer.apply(rowKeyHash, setKeyHash);
    }
    b_2.v(rowMaterialized, composer, setModifier);
    // For the constant 1.0 this check cannot fail. A weight of zero or less would throw
    // IllegalArgumentException here.
    if (!(1.0F > 0.0)) {
      InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
    }
    // Weight 1 with fill true makes the text column take the row's remaining width, and the Switch
    // after it keeps its own size.
    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
    // text column inside the row
    MeasurePolicy textColumnPolicy = t.p_2.a(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
    long textColumnKey = composer.getCompositeKeyHashCode();
    int textColumnKeyHash = (int) (textColumnKey ^ textColumnKey >>> 32);
    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
    Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weightElement);
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    b_2.v(textColumnPolicy, composer, setPolicy);
    b_2.v(textColumnLocals, composer, setLocals);
    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
      composer.updateRememberedValue(textColumnKeyHash);
      composer.apply(textColumnKeyHash, setKeyHash);
    }
    b_2.v(textColumnModifier, composer, setModifier);
    z2_2.b(StringResources_androidKt.stringResource(R.string.pri_short, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, n2.n0_2.a(AdnType.INSTANCE.getBody(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
    z2_2.b(StringResources_androidKt.stringResource(R.string.pri_short_sub, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AdnType.INSTANCE.getSmall(), composer, 0, 0, 131070);
    // Closes the inner text column node before the Switch is added, so the Switch becomes the
    // row's second child.
    composer.endNode();
    boolean priority = TerminalKt.HomeTgKey$lambda$30(priDelegate);
    composer.startReplaceGroup(5004770);
    Object onCheckedChange = composer.rememberedValue();
    if (onCheckedChange == Composer.Companion.getEmpty()) {
      onCheckedChange = (Function1) checked -> invoke$lambda$10$lambda$9$lambda$8$lambda$7(priDelegate, ((Boolean) checked).booleanValue());
      composer.updateRememberedValue(onCheckedChange);
    }
    composer.endReplaceGroup();
      // The Switch shows the current priority and reports changes through the remembered setter.
      // The row click and the switch thus update the same state.
      SwitchKt.Switch(priority, (Function1) onCheckedChange, null, null, false, o0.m1_2.g(AdnColors.INSTANCE.getBg_0d7_KjU(), AdnColors.INSTANCE.getSignal_0d7_KjU(), AdnColors.INSTANCE.getMute_0d7_KjU(), AdnColors.INSTANCE.getSurface2_0d7_KjU(), AdnColors.INSTANCE.getLine_0d7_KjU(), composer), null, composer, 48, 92);
    // These two endNode calls close the row and then the outer column, balancing the remaining
    // startReusableNode calls above.
    composer.endNode();
    composer.endNode();
  }
}
