/*
 * Builds the terminal screen inside a BoxWithConstraints scope as one vertical column: a top bar,
 * a main panel, a tab row with the air and scan buttons, the heard list, an optional push-to-talk
 * box and a trailing spacer. Three captured values feed it: RadioState for connection, private
 * call, heard list and radio status; Ui for names, ids and callbacks; and the scanning flag for
 * the scan button. getPrivateId() decides the main panel: a positive id shows the private-call
 * panel, and any other value shows the talkgroup panel drawn by TerminalKt$TerminalScreen$1$1$1$5.
 * Click handlers are remembered in slots and rebuilt when the ui instance changes.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;

import k1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import ovh.adan.dmr.AppState;

import r0.b_2;

import systems.elrinor.poc.R;
import systems.elrinor.poc.RadioState;


final class TerminalKt$TerminalScreen$1$1 implements Function3 {
   /**
    * Radio state captured at construction; it drives the status dot, the connection text, the
    * panel choice, the heard list and the PTT button.
    */
   final RadioState $rs;
   /**
    * Ui captured at construction; it is the source of names, ids, the talkgroup and the callbacks
    * wired below.
    */
   final Ui $ui;
   /**
    * Scanning flag, passed unchanged to ScanButton.
    */
   final boolean $scanning;

   public TerminalKt$TerminalScreen$1$1(RadioState state, Ui ui, boolean scanning) {
      $rs = state;
      $ui = ui;
      $scanning = scanning;
   }

   // Entry points used by the merged lambda classes.
   public static Unit endPrivate(Ui ui) {
      // Each public helper here forwards to a private helper that invokes a Ui callback and
      // returns Unit.INSTANCE.
      return invoke$lambda$15$lambda$3$lambda$2(ui);
   }

   public static Unit openTgDialog(Ui ui) {
      return invoke$lambda$15$lambda$5$lambda$4(ui);
   }

   public static Unit openTgDialogFromMemo(Ui ui) {
      // Has the same effect as openTgDialog: both helpers call getOnOpenTgDialog().
      return invoke$lambda$15$lambda$11$lambda$9$lambda$8(ui);
   }

   public static Unit selectTg(Ui ui, int tg) {
      // Passes the chosen talkgroup number straight to onSelectTg.
      return invoke$lambda$15$lambda$13$lambda$12(ui, tg);
   }

   public static Unit heardTabNoOp() {
      return invoke$lambda$15$lambda$11$lambda$7$lambda$6();
   }

   /**
    * Returns Unit.INSTANCE without calling any Ui callback.
    */
   private static final Unit invoke$lambda$15$lambda$11$lambda$7$lambda$6() {
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$15$lambda$11$lambda$9$lambda$8(Ui ui) {
      ui.getOnOpenTgDialog().invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$15$lambda$13$lambda$12(Ui ui, int tg) {
      // The talkgroup is passed on as given; no range check is made here.
      ui.getOnSelectTg().invoke(tg);
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$15$lambda$3$lambda$2(Ui ui) {
      ui.getOnEndPrivate().invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$15$lambda$5$lambda$4(Ui ui) {
      ui.getOnOpenTgDialog().invoke();
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts the scope and composer and unboxes the flags through Number; arguments of the wrong
      // type throw ClassCastException.
      invoke((BoxWithConstraintsScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
      // dirty collects the change bits; only the scope bits are filled in below, and the rest come
      // from changed as given.
      int dirty = changed;
      // When the caller leaves bits 2 and 4 clear (mask 6), they are filled from changed(scope): 4 if it
      // returns true, 2 otherwise. Example: changed 16 with f false gives dirty 18.
      if ((changed & 6) == 0) {
         short scopeChanged;
         if (composer.changed($this$BoxWithConstraints)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         dirty = changed | scopeChanged;
      }

      // Skip when nothing changed since the last composition.
      if ((dirty & 19) == 18) {
         // Reached only when dirty & 19 is 18, for example dirty 18 or 22; dirty 19 always runs
         // the full body. Even here the body is skipped only if getSkipping() returns true.
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
      }

      // The scope is cast to t.o_2 so that b() and a() can be read; a scope of any other type
      // throws ClassCastException.
      t.o_2 constraints = (t.o_2) $this$BoxWithConstraints;
      // PTT button size follows the available space, capped at 240.
      float pttSize = Math.min(Math.min(constraints.b() * 0.62F, constraints.a() * 0.3F), 240);
      Modifier fillMaxSize = c_2.c;
      // Sets a spacing of 10 between the column's children: the top bar, the panel, the tab row,
      // the list and the PTT box.
      Arrangement.HorizontalOrVertical spacing = t.g_2.g(10);
      RadioState state = $rs;
      Ui ui = $ui;
      boolean scanning = $scanning;
      MeasurePolicy columnPolicy = t.p_2.a(spacing, Alignment.Companion.getStart(), composer, 6);
      long columnHash = composer.getCompositeKeyHashCode();
      // Folds the 64-bit hash into an int by XOR of its high and low halves; 0x0000000100000002
      // gives 1 ^ 2 = 3.
      int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      // Every layout opened with startReusableNode here is closed by a matching endNode() further down, and every
      // startReplaceGroup group by an endReplaceGroup(). Keep them paired when adding or removing children. Whether createNode or useNode
      // runs depends on inserting.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      b_2.v(columnPolicy, composer, setMeasurePolicy);
      Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      b_2.v(columnLocals, composer, setLocals);
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only when inserting is set or the stored value differs from columnKeyHash.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
         composer.updateRememberedValue(columnKeyHash);
         composer.apply(columnKeyHash, setKeyHash);
      }

      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      b_2.v(columnModifier, composer, setModifier);

      // Top bar: status, master name, mute, power, settings, exit.
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
      MeasurePolicy topRowPolicy = t.y0_2.a(start, centerVertically, composer, 48);
      long topRowHash = composer.getCompositeKeyHashCode();
      int topRowKeyHash = (int) (topRowHash ^ topRowHash >>> 32);
      CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = Modifier.Companion;
      Modifier topRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(topRowPolicy, composer, setMeasurePolicy);
      b_2.v(topRowLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topRowKeyHash)) {
         composer.updateRememberedValue(topRowKeyHash);
         composer.apply(topRowKeyHash, setKeyHash);
      }

      b_2.v(topRowModifier, composer, setModifier);
      ComponentsKt.StatusDot_rAjV9yQ(state, 0.0F, composer, 0, 2);
      String masterName = ui.getMasterName();
      AdnType typography = AdnType.INSTANCE;
      // The master name uses the body style copied with SemiBold weight, and its weight modifier
      // gives it the row's remaining width, so the buttons after it keep their place.
      n2.n0_2 masterStyle = n2.n0_2.a(typography.getBody(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211);
      z2_2.b(masterName, ComposeUtils.weight(androidx.compose.foundation.layout.b_2.j(modifier, 8, 0.0F, 0.0F, 0.0F, 14)), 0L, 0L, null,
            0L, null, 0L, 2, false, 1, 0, masterStyle, composer, 0, 24960, 110588);
      // Group around the optional status text; the endReplaceGroup() below closes it on both paths.
      composer.startReplaceGroup(2017475682);
      // The status text is shown only while getConnected() is false; once connected, the group
      // stays empty.
      if (!state.getConnected()) {
         StatusText text = ComponentsKt.statusText(state, ui.getDmrId(), ui.getCall(), composer, 0);
         String top = text.getTop();
         n2.n0_2 label = typography.getLabel();
         long fontSize = TextUnitKt.getSp(10);
         t_2 accent_QN2ZGVo = text.getAccent_QN2ZGVo();
         // The colour falls back to the signal colour when statusText returns no accent; otherwise
         // the accent's a value is used.
         n2.n0_2 statusStyle = n2.n0_2.a(label, accent_QN2ZGVo != null ? accent_QN2ZGVo.a : AdnColors.INSTANCE.getSignal_0d7_KjU(),
               fontSize, null, null, 0L, 0L, null, 16777212);
         z2_2.b(top, c_2.n(modifier, 130), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, statusStyle, composer, 48, 24960, 110588);
      }

      composer.endReplaceGroup();
      ComponentsKt.MuteButton(state, false, composer, 0, 2);
      // The power icon is a remembered composable lambda built over state, so its content can
      // depend on the radio state.
      IconButtonKt.IconButton(ui.getOnPower(), null, false, null, null, null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(1533156711, true, new TerminalKt$TerminalScreen$1$1$1$1$2(state), composer, 54), composer, 1572864, 62);
      Function0 onSettings = ui.getOnSettings();
      ComposableSingletons$TerminalKt singletons = ComposableSingletons$TerminalKt.INSTANCE;
      // The settings and exit icons come from shared singletons and take their callbacks directly
      // from Ui.
      IconButtonKt.IconButton(onSettings, null, false, null, null, null, singletons.getLambda$1018701982$app_fullWeb(), composer, 1572864, 62);
      IconButtonKt.IconButton(ui.getOnExit(), null, false, null, null, null, singletons.getLambda$1595897695$app_fullWeb(), composer, 1572864, 62);
      // Closes the top bar; the panel that follows is the column's next child.
      composer.endNode();

      // Main panel: private call or talkgroup.
      int privateId = state.getPrivateId();
      // The empty marker is read once and compared against every remembered slot below.
      Object empty = Composer.Companion.getEmpty();
      // A positive private id selects the private-call panel with the signal colour. An id of 0 or
      // below selects the talkgroup panel, which has no colour.
      if (privateId > 0) {
         // Each branch has its own outer group key, so switching between the private and talkgroup
         // panels replaces the panel's slots instead of reusing the other branch's.
         composer.startReplaceGroup(-1417260382);
         composer.startReplaceGroup(5004770);
         boolean uiChanged = composer.changedInstance(ui);
         Object endPrivateClick = composer.rememberedValue();
         // A new TerminalAction is built only when changedInstance(ui) is true or the slot read by rememberedValue() still holds
         // Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so repeated passes with the same ui
         // keep the same click object.
         if (uiChanged || endPrivateClick == empty) {
            // TerminalAction codes used in this screen: 1 for this panel, 0 for the talkgroup
            // panel, 2 for MEMO, and 3 for the talkgroup panel's FAV key.
            endPrivateClick = new TerminalAction(ui, 1);
            composer.updateRememberedValue(endPrivateClick);
         }

         Function0 onPanelClick = (Function0) endPrivateClick;
         composer.endReplaceGroup();
         Modifier panelModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onPanelClick, 15);
         long signal_0d7_KjU = AdnColors.INSTANCE.getSignal_0d7_KjU();
         ComponentsKt.Panel_BAq54LU(panelModifier, new t_2(signal_0d7_KjU),
               ComposableLambdaKt.rememberComposableLambda(196556631, true, new TerminalKt$TerminalScreen$1$1$1$3(state), composer, 54), composer, 384, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1417236007);
         composer.startReplaceGroup(5004770);
         boolean uiChanged = composer.changedInstance(ui);
         Object tgDialogClick = composer.rememberedValue();
         if (uiChanged || tgDialogClick == empty) {
            tgDialogClick = new TerminalAction(ui, 0);
            composer.updateRememberedValue(tgDialogClick);
         }

         Function0 onPanelClick = (Function0) tgDialogClick;
         composer.endReplaceGroup();
         ComponentsKt.Panel_BAq54LU(androidx.compose.foundation.a_2.f(modifier, false, null, onPanelClick, 15), null,
               ComposableLambdaKt.rememberComposableLambda(1349929632, true, new TerminalKt$TerminalScreen$1$1$1$5(state, ui), composer, 54), composer, 384, 2);
         composer.endReplaceGroup();
      }

      // Drawer tabs row with air and scan buttons.
      Modifier tabsRowFill = c_2.c(modifier, 1.0F);
      // The tab row spans the full width and holds, in order, the HEARD tab, a gap, the MEMO tab,
      // the weighted air box and the scan button.
      MeasurePolicy tabsRowPolicy = t.y0_2.a(start, centerVertically, composer, 48);
      long tabsRowHash = composer.getCompositeKeyHashCode();
      int tabsRowKeyHash = (int) (tabsRowHash ^ tabsRowHash >>> 32);
      CompositionLocalMap tabsRowLocals = composer.getCurrentCompositionLocalMap();
      Modifier tabsRowModifier = ComposedModifierKt.materializeModifier(composer, tabsRowFill);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(tabsRowPolicy, composer, setMeasurePolicy);
      b_2.v(tabsRowLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsRowKeyHash)) {
         composer.updateRememberedValue(tabsRowKeyHash);
         composer.apply(tabsRowKeyHash, setKeyHash);
      }

      b_2.v(tabsRowModifier, composer, setModifier);
      String heardLabel = StringResources_androidKt.stringResource(R.string.tab_heard, composer, 0);
      composer.startReplaceGroup(1849434622);
      Object heardClick = composer.rememberedValue();
      // This remember has no changedInstance check because FixedAction(0) takes nothing from ui;
      // it is created only while the slot is empty.
      if (heardClick == empty) {
         heardClick = new FixedAction(0);
         composer.updateRememberedValue(heardClick);
      }

      Function0 onHeardClick = (Function0) heardClick;
      composer.endReplaceGroup();
      // HEARD gets true as its second argument and MEMO gets false, so only the first tab is
      // flagged.
      TerminalKt._access$DrawerTab_drOMvmE(heardLabel, true, null, onHeardClick, composer, 3120, 4);
      // smallGap 4 is the gap after HEARD and also the top padding of the PTT box.
      float smallGap = 4;
      t.b_2.d(c_2.m(modifier, smallGap), composer);
      composer.startReplaceGroup(5004770);
      boolean memoUiChanged = composer.changedInstance(ui);
      Object memoClick = composer.rememberedValue();
      if (memoUiChanged || memoClick == empty) {
         memoClick = new TerminalAction(ui, 2);
         composer.updateRememberedValue(memoClick);
      }

      Function0 onMemoClick = (Function0) memoClick;
      composer.endReplaceGroup();
      TerminalKt._access$DrawerTab_drOMvmE("MEMO", false, null, onMemoClick, composer, 54, 4);
      Modifier airWeight = ComposeUtils.weight(modifier);
      // gap 6 is used three times: as the air box's start padding, as the space before the scan
      // button and as the final spacer's size.
      float gap = 6;
      Modifier airPadding = androidx.compose.foundation.layout.b_2.j(airWeight, gap, 0.0F, 0.0F, 0.0F, 14);
      MeasurePolicy airBoxPolicy = t.j_2.d(Alignment.Companion.getCenterEnd(), false);
      long airBoxHash = composer.getCompositeKeyHashCode();
      int airBoxKeyHash = (int) (airBoxHash ^ airBoxHash >>> 32);
      CompositionLocalMap airBoxLocals = composer.getCurrentCompositionLocalMap();
      Modifier airBoxModifier = ComposedModifierKt.materializeModifier(composer, airPadding);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(airBoxPolicy, composer, setMeasurePolicy);
      b_2.v(airBoxLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), airBoxKeyHash)) {
         composer.updateRememberedValue(airBoxKeyHash);
         composer.apply(airBoxKeyHash, setKeyHash);
      }

      b_2.v(airBoxModifier, composer, setModifier);
      int airCount = ui.getAirCount();
      // Hunting depends only on huntTg: any positive value counts, and 0 or a negative value does
      // not.
      boolean hunting = ui.getHuntTg() > 0;
      AirKt.AirButton(airCount, hunting, ui.getOnOpenAir(), ui.getOnHuntEnd(), composer, 0);
      // Closes the air box; the scan button is a direct child of the tab row.
      composer.endNode();
      t.b_2.d(c_2.m(modifier, gap), composer);
      TerminalKt.ScanButton(scanning, ui.getOnToggleScanner(), composer, 0);
      // Closes the tab row; the heard list below is the column's next child.
      composer.endNode();

      List<AppState.Heard> heard = state.getHeard();
      if (!(1.0F > 0.0)) {
         InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Weight 1 with fill set to true; the heard list receives this element, so its height comes
      // from the space left over in the column.
      LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
      Function1 onAskPrivate = ui.getOnAskPrivate();
      int dmrId = ui.getDmrId();
      composer.startReplaceGroup(5004770);
      boolean selectUiChanged = composer.changedInstance(ui);
      Object selectTgClick = composer.rememberedValue();
      // TerminalTalkFunction(ui, 0) wraps talkgroup selection and is rebuilt, like the click
      // objects, when the ui instance changes.
      if (selectUiChanged || selectTgClick == empty) {
         selectTgClick = new TerminalTalkFunction(ui, 0);
         composer.updateRememberedValue(selectTgClick);
      }

      Function1 onSelectTg = (Function1) selectTgClick;
      composer.endReplaceGroup();
      // Besides the radio state, the list gets ui.getDmrId(), ui.getTg() and the onAskPrivate
      // callback, passed without a wrapper.
      ComponentsKt.HeardList(heard, element, false, onAskPrivate, false, state, dmrId, 0, 0L, onSelectTg, ui.getTg(), composer,
            24576, 0, 388);
      // Group around the optional PTT box; endReplaceGroup() runs on both paths, so the group
      // stays balanced whatever getPttOnScreen() returns.
      composer.startReplaceGroup(-1417121129);
      if (ui.getPttOnScreen()) {
         Modifier pttPadding = androidx.compose.foundation.layout.b_2.j(c_2.c(modifier, 1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13);
         MeasurePolicy pttBoxPolicy = t.j_2.d(Alignment.Companion.getCenter(), false);
         long pttBoxHash = composer.getCompositeKeyHashCode();
         int pttBoxKeyHash = (int) (pttBoxHash ^ pttBoxHash >>> 32);
         CompositionLocalMap pttBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier pttBoxModifier = ComposedModifierKt.materializeModifier(composer, pttPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         b_2.v(pttBoxPolicy, composer, setMeasurePolicy);
         b_2.v(pttBoxLocals, composer, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pttBoxKeyHash)) {
            composer.updateRememberedValue(pttBoxKeyHash);
            composer.apply(pttBoxKeyHash, setKeyHash);
         }

         b_2.v(pttBoxModifier, composer, setModifier);
         // PttButton takes the size computed from the constraints at the top, along with the Ui
         // press and release callbacks.
         ComponentsKt.PttButton_uFdPcIQ(state, pttSize, ui.getOnPttDown(), ui.getOnPttUp(), composer, 0);
         // Closes the PTT box inside the conditional, so the box is opened and closed only when it
         // is shown.
         composer.endNode();
      }

      composer.endReplaceGroup();
      t.b_2.d(c_2.e(modifier, gap), composer);
      // Closes the outer column; it must stay the last call so that every child above is nested
      // inside it.
      composer.endNode();
   }
}
