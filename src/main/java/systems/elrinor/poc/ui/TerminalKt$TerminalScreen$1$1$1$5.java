/*
 * Draws the talkgroup panel's content as a composable body: an outer horizontal node holds a left
 * column and a right column of keys, and each node is opened with startReusableNode and closed
 * with endNode in reverse order. The left column shows a heading, a large talkgroup number, its
 * name and a level bar. The right column shows the FAV, TG and PC keys. RadioState supplies the
 * talkback talkgroup and the level, and Ui supplies the current talkgroup, favourites, hunt state
 * and callbacks. Whether a reply is pending decides the heading text, its colour, and which
 * talkgroup number and name are shown.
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
import k1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import r0.b_2;

import systems.elrinor.poc.R;
import systems.elrinor.poc.RadioState;


final class TerminalKt$TerminalScreen$1$1$1$5 implements Function2 {
   /**
    * Radio state captured at construction; read for the talkback talkgroup and for the level shown
    * in the bar.
    */
   final RadioState $rs;
   /**
    * Ui captured at construction; it supplies the current talkgroup, favourites, hunt talkgroup
    * and key callbacks.
    */
   final Ui $ui;

   public TerminalKt$TerminalScreen$1$1$1$5(RadioState state, Ui ui) {
      $rs = state;
      $ui = ui;
   }

   // Entry point used by the merged lambda class.
   public static Unit toggleFavorite(Ui ui) {
      // Forwards to the private helper, so the favourite toggle uses the talkgroup the ui holds
      // when the call runs.
      return invoke$lambda$6$lambda$5$lambda$4$lambda$3(ui);
   }

   private static final Unit invoke$lambda$6$lambda$5$lambda$4$lambda$3(Ui ui) {
      // Reads getTg() when invoked rather than when this object is built, so a later talkgroup
      // change is the one that gets toggled.
      ui.getOnToggleFav().invoke(ui.getTg());
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the change flags through Number; a changed argument that is not a Number throws
      // ClassCastException before anything is drawn.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skip when nothing changed since the last composition.
      if ((changed & 3) == 2) {
         // Reached only when the low two bits of changed are binary 10, for example changed 2 or
         // 6; changed 0, 1 or 3 runs the whole body.
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
      }

      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      RadioState state = $rs;
      Ui ui = $ui;
      Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
      MeasurePolicy rowPolicy = t.y0_2.a(start, centerVertically, composer, 48);
      long rowHash = composer.getCompositeKeyHashCode();
      // Same 64-bit to int fold as the other nodes: a hash of 0x0000000500000003 gives 5 ^ 3 = 6.
      int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = Modifier.Companion;
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      // Opens the outer node; the last endNode() at the bottom closes it, after the left and right
      // columns are closed.
      composer.startReusableNode();
      // A new node is created only during insertion; on recomposition useNode() reuses the
      // existing node.
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      b_2.v(rowPolicy, composer, setMeasurePolicy);
      Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      b_2.v(rowLocals, composer, setLocals);
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is applied only on insertion or when it differs from the remembered value, so
      // an unchanged node is not rewritten.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
         composer.updateRememberedValue(rowKeyHash);
         composer.apply(rowKeyHash, setKeyHash);
      }

      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      b_2.v(rowModifier, composer, setModifier);

      // Left column: heading, talkgroup number, name and level bar.
      Modifier columnWeight = ComposeUtils.weight(modifier);
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment.Horizontal startAlign = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = t.p_2.a(top, startAlign, composer, 0);
      long columnHash = composer.getCompositeKeyHashCode();
      int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnWeight);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(columnPolicy, composer, setMeasurePolicy);
      b_2.v(columnLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
         composer.updateRememberedValue(columnKeyHash);
         composer.apply(columnKeyHash, setKeyHash);
      }

      b_2.v(columnModifier, composer, setModifier);
      boolean replying;
      // replying is true only for a positive talkback talkgroup that differs from the current one.
      // Example: talkback 91 with tg 262 gives true, so the heading uses reply_in in the signal
      // colour and 91 is shown; talkback 0, or a talkback equal to tg, gives false.
      if (state.getTalkbackTg() != ui.getTg() && state.getTalkbackTg() > 0) {
         replying = true;
      } else {
         replying = false;
      }

      MeasurePolicy headerPolicy = t.y0_2.a(start, centerVertically, composer, 48);
      long headerHash = composer.getCompositeKeyHashCode();
      int headerKeyHash = (int) (headerHash ^ headerHash >>> 32);
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(headerPolicy, composer, setMeasurePolicy);
      b_2.v(headerLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
         composer.updateRememberedValue(headerKeyHash);
         composer.apply(headerKeyHash, setKeyHash);
      }

      b_2.v(headerModifier, composer, setModifier);
      // The same replying flag picks both the string resource and, in the style below, the signal
      // or mute colour, so the heading's text and colour change together.
      String heading = StringResources_androidKt.stringResource(replying ? R.string.reply_in : R.string.talk_in, composer, 0);
      AdnType typography = AdnType.INSTANCE;
      n2.n0_2 label = typography.getLabel();
      AdnColors colors = AdnColors.INSTANCE;
      z2_2.b(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            n2.n0_2.a(label, replying ? colors.getSignal_0d7_KjU() : colors.getMute_0d7_KjU(), 0L, null, null, 0L, 0L, null,
            16777214), composer, 0, 0, 131070);
      // Keyed group around the optional hunt chip; endReplaceGroup() below runs whether or not the
      // chip is emitted, which keeps the group balanced.
      composer.startReplaceGroup(803054757);
      // The chip appears only while the shown talkgroup is being hunted: huntTg 262 with tg 262
      // shows it, but huntTg 0 or a different number does not.
      if (ui.getHuntTg() > 0 && ui.getHuntTg() == ui.getTg()) {
         AirKt.HuntChip(ui.getOnHuntRelease(), false, composer, 0, 2);
      }

      composer.endReplaceGroup();
      t.b_2.d(ComposeUtils.weight(modifier), composer);
      TerminalKt.ParrotKey(ui, composer, 0);
      t.b_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 16), composer);
      TerminalKt.HomeTgKey(ui, composer, 0);
      // Closes the header node; the number, name and level bar that follow are children of the
      // left column.
      composer.endNode();
      // Same choice as for the heading: with talkback 91 and tg 262 the number shown is 91;
      // otherwise it is the ui talkgroup.
      int shownTg = replying ? state.getTalkbackTg() : ui.getTg();
      z2_2.b(String.valueOf(shownTg), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            n2.n0_2.a(typography.getHuge(), 0L, TextUnitKt.getSp(56), null, null, 0L, TextUnitKt.getSp(60), null, 16646141), composer, 0, 0,
            131070);
      // Group around the name lookup, because the composable stringResource is called only when
      // the name is empty.
      composer.startReplaceGroup(943790712);
      // The name is looked up for shownTg, so while replying it names the talkback talkgroup, not
      // the current one.
      CharSequence tgName = (CharSequence) ui.getTgName().invoke(shownTg);
      // An empty name is replaced by the tap_change_tg string; a name that is not empty is used as
      // returned.
      String nameText = (String) (tgName.length() == 0 ? StringResources_androidKt.stringResource(R.string.tap_change_tg, composer, 0) : tgName);
      composer.endReplaceGroup();
      n2.n0_2 body = typography.getBody();
      AdnColors palette = AdnColors.INSTANCE;
      n2.n0_2 nameStyle = n2.n0_2.a(body, palette.getMute_0d7_KjU(), 0L, null, null, 0L, 0L, null, 16777214);
      z2_2.b(nameText, androidx.compose.foundation.a_2.d(), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, nameStyle, composer, 48, 24576,
            114684);
      float level = state.getLevel();
      // gap 6 sets both the level bar's padding and the spacing of the keys column.
      float gap = 6;
      ComponentsKt.VuBar(level,
            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, gap, 12,
            0.0F, 9), 1.0F), composer, 48, 0);
      // Closes the left column; the keys column that follows is its sibling inside the outer node.
      composer.endNode();

      // Right column: FAV, TG and PC keys.
      MeasurePolicy keysPolicy = t.p_2.a(t.g_2.g(gap), startAlign, composer, 6);
      long keysHash = composer.getCompositeKeyHashCode();
      int keysKeyHash = (int) (keysHash ^ keysHash >>> 32);
      CompositionLocalMap keysLocals = composer.getCurrentCompositionLocalMap();
      Modifier keysModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      b_2.v(keysPolicy, composer, setMeasurePolicy);
      b_2.v(keysLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keysKeyHash)) {
         composer.updateRememberedValue(keysKeyHash);
         composer.apply(keysKeyHash, setKeyHash);
      }

      b_2.v(keysModifier, composer, setModifier);
      // Remembers the FAV click object. It is rebuilt when changedInstance(ui) reports a different
      // ui or the slot still holds the empty marker; otherwise the stored object is reused.
      composer.startReplaceGroup(5004770);
      boolean uiChanged = composer.changedInstance(ui);
      Object toggleFavClick = composer.rememberedValue();
      if (uiChanged || toggleFavClick == Composer.Companion.getEmpty()) {
         toggleFavClick = new TerminalAction(ui, 3);
         composer.updateRememberedValue(toggleFavClick);
      }

      Function0 onToggleFav = (Function0) toggleFavClick;
      composer.endReplaceGroup();
      t_2 favColor;
      // FAV gets the signal colour only when the current talkgroup is among the favourites;
      // otherwise null is passed.
      if (ui.getFavorites().contains(ui.getTg())) {
         long signal_0d7_KjU = palette.getSignal_0d7_KjU();
         favColor = new t_2(signal_0d7_KjU);
      } else {
         favColor = null;
      }

      TerminalKt._access$SmallKey_gKt5lHk("FAV", onToggleFav, favColor, composer, 6, 0);
      // The TG and PC keys take their Ui callbacks directly, so they need no remembered wrapper.
      TerminalKt._access$SmallKey_gKt5lHk("TG", ui.getOnEnterTg(), null, composer, 6, 4);
      TerminalKt._access$SmallKey_gKt5lHk("PC", ui.getOnEnterPc(), null, composer, 6, 4);
      // The first endNode() closes the keys column, the second the outer row opened at the top.
      composer.endNode();
      composer.endNode();
   }
}
