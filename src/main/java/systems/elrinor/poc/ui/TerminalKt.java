/*
 * Builds the Compose controls of a radio terminal screen: a root screen, a drawer tab, a
 * home-talkgroup key, a parrot key, a scan toggle and a small labelled key. TerminalScreen lays a
 * full-size background box and passes RadioState, Ui and the current scanner flag to a content
 * lambda, which reaches the private DrawerTab and SmallKey through the public _access$ wrappers.
 * Key taps are reported through Ui callbacks (getOnSelectTg, getOnToggleScanner) or a
 * caller-supplied onClick. The home talkgroup and its priority flag live in the "dmr"
 * SharedPreferences under "adn_home_tg" and "adn_pri", and the priority badge compares against
 * AppState.getPriTg(). Each composable follows the same sequence: open a restart group, build
 * dirty flags, either skip or emit a layout node, then close the group and register a replay
 * lambda.
 */
package systems.elrinor.poc.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import k1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o0.z2_2;

import ovh.adan.dmr.AppState;
import ovh.adan.dmr.SystemHelper;

import systems.elrinor.poc.R;
import systems.elrinor.poc.Radio;
import systems.elrinor.poc.RadioState;

/**
 * Stateless holder; every member is static, and the remembered state lives in the Composer slot
 * table rather than in fields.
 */
public final class TerminalKt {
    /**
     * Draws a pill-shaped tab with a label and an optional accent dot. defaults bit 4 marks accent
     * as omitted, and it is then treated as null. The tab looks different when selected, and
     * tapping it calls onClick.
     */
    private static final void DrawerTab_drOMvmE(String label, boolean selected, t_2 accent, Function0 onClick,
            Composer composer, int changed, int defaults) {
        // Each parameter has a 3-bit field in changed: bits 1-2 for label, 4-5 for selected, 7-8
        // for accent, 10-11 for onClick. The checks below fill a field with 4 when the composer
        // reports a change and 2 when it does not.
        int dirty = changed;
        composer.startRestartGroup(-25736919);
        // An omitted parameter gets its whole field set (6, 0x30, 0x180, 0xc00), so it never
        // counts as changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Kept in a variable because it is needed twice: once for the dirty flags and again after
        // the skip test, to null the accent.
        int accentDefault = defaults & 4;
        t_2 accentColor;
        if (accentDefault != 0) {
            dirty |= 0x180;
            accentColor = accent;
        } else if ((changed & 0x180) == 0) {
            accentColor = accent;
            dirty |= composer.changed(accent) ? 256 : 128;
        } else {
            accentColor = accent;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the low bit of every field, and 1170 is 0x492. Skipping
        // therefore needs every field to read "unchanged" and bit 0 clear. Example: label changed
        // gives field 4, so bit 1 is 0, the masked value is 0x490 ≠ 0x492, and the tab recomposes.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Applied only on the recomposing path, so an omitted accent draws no dot even if a
            // stale value was passed in.
            if (accentDefault != 0) {
                accentColor = null;
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier modifier = Modifier.Companion;
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
            AdnColors colors = AdnColors.INSTANCE;
            // The selected tab uses surface2 and the unselected one bg. The label colour below
            // follows the same flag: ink when selected, mute otherwise.
            long background = selected ? colors.getSurface2_0d7_KjU() : colors.getBg_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            // The border is 1 wide and uses the circle shape, so it follows the clipped pill
            // outline. Selected tabs get an ink-derived colour, the others use line.
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                borderColor = t_2.b(AdnColors.INSTANCE.getInk_0d7_KjU(), 0.5F);
            } else {
                borderColor = AdnColors.INSTANCE.getLine_0d7_KjU();
            }
            Modifier clickable = androidx.compose.foundation.a_2.f(n1.e_2.e(withBackground, borderWidth, borderColor,
                    shape), false, null, onClick, 15);
            float spacing = 6;
            Modifier padded = b_2.g(clickable, 9, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = t.y0_2.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example:
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Composition creates the node on first insertion and reuses the existing one on
            // recomposition. Every startReusableNode must be matched by endNode below, or the node
            // tree goes out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0.b_2.v(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0.b_2.v(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is pushed to the node only when inserting or when it differs from the
            // remembered value, which avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            n2.n0_2 labelStyle = AdnType.INSTANCE.getLabel();
            long fontSize = TextUnitKt.getSp(11);
            long letterSpacing = TextUnitKt.getSp(1);
            AdnColors palette = AdnColors.INSTANCE;
            // dirty & 0xe forwards only the label's change field to the text call, so the text can
            // skip when the label is unchanged.
            z2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    n2.n0_2.a(labelStyle, selected ? palette.getInk_0d7_KjU() : palette.getMute_0d7_KjU(), fontSize,
                    null, null, letterSpacing, 0L, null, 16777084), composer, dirty & 0xe, 24576, 114686);
            // The replace group gives the optional dot a stable slot, so adding or removing it
            // does not shift the slots of later content.
            composer.startReplaceGroup(1321415961);
            // Small accent dot after the label
            if (accentColor != null) {
                t.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(b_2.j(
                        modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 7), RoundedCornerShapeKt.getCircleShape()), accentColor.a, rectangle), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read state that could invalidate this group;
        // no replay is registered in that case.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            t_2 tabAccent = accentColor;
            scope.updateScope((next, ignored) -> DrawerTab_drOMvmE$lambda$5(label, selected, tabAccent, onClick, changed,
                    defaults, next, ignored));
        }
    }

    private static final Unit DrawerTab_drOMvmE$lambda$5(String label, boolean selected, t_2 accent,
            Function0 onClick, int changed, int defaults, Composer composer, int ignored) {
        // This replays the call with the same arguments, changed and defaults. Bit 0 of changed is
        // set before updateChangedFlags, and the skip test above needs bit 0 clear in dirty.
        DrawerTab_drOMvmE(label, selected, accent, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Round home-talkgroup key. A tap-style handler selects the stored home talkgroup, or opens
     * the editor when none is stored. A second handler gives haptic feedback and opens the editor.
     * A small "P" badge appears when the home talkgroup equals AppState's priority talkgroup.
     */
    static final void HomeTgKey(Ui ui, Composer composer, int changed) {
        composer.startRestartGroup(-699394482);
        // Only one parameter, so the mask is 3 and the expected value 2: the ui field must read
        // "unchanged" and bit 0 must be clear.
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(ui) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks an unfilled slot, so the preferences are looked
            // up once and then served from the slot. Mode 0 is Context.MODE_PRIVATE.
            if (cached == empty) {
                cached = context.getSharedPreferences("dmr", 0);
                composer.updateRememberedValue(cached);
            }
            SharedPreferences preferences = (SharedPreferences) cached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object homeTgValue = composer.rememberedValue();
            if (homeTgValue == empty) {
                // A stored value of 0, which is also the default when the key is missing, means no
                // home talkgroup. Every use below first checks > 0.
                homeTgValue = SnapshotStateKt.mutableStateOf(preferences.getInt("adn_home_tg", 0), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(homeTgValue);
            }
            MutableState homeTg = (MutableState) homeTgValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                // Controls whether the editor dialog is shown. It starts false on first
                // composition.
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            composer.endReplaceGroup();
            // Wraps the current LocalHapticFeedback value. A new wrapper instance is built on
            // every composition.
            s1.a_2 haptics = new s1.a_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback().getCurrent(composer, 0));
            int active;
            // The key counts as active only when a home talkgroup is stored and the radio UI is
            // currently on it. For example, home 0 with tg 0 stays inactive.
            if (HomeTgKey$lambda$15(homeTg) > 0 && HomeTgKey$lambda$15(homeTg) == ui.getTg()) {
                active = 1;
            } else {
                active = 0;
            }
            float endPadding = 8;
            Modifier modifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.c_2.j(b_2.j(modifier, 0.0F, 0.0F, endPadding, 0.0F,
                    11), 36);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, circle);
            // When inactive, the background is the constant t_2.f instead of the signal-based
            // colour.
            long background = active != 0 ? t_2.b(AdnColors.INSTANCE.getSignal_0d7_KjU(), 0.16F) : t_2.f;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            composer.startReplaceGroup(-1633490746);
            // Keyed on the haptics wrapper instance. Because that wrapper is rebuilt on every
            // composition, this lambda is normally recreated each time.
            boolean hapticsChanged = composer.changedInstance(haptics);
            Object openEditorValue = composer.rememberedValue();
            if (hapticsChanged || openEditorValue == empty) {
                openEditorValue = (Function0) () -> HomeTgKey$lambda$21$lambda$20(haptics, showDialog);
                composer.updateRememberedValue(openEditorValue);
            }
            Function0 openEditor = (Function0) openEditorValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // Keyed on ui, so a new Ui instance refreshes the captured callbacks. homeTg and
            // showDialog are remembered states and stay the same objects.
            boolean uiChanged = composer.changedInstance(ui);
            Object selectHomeValue = composer.rememberedValue();
            if (uiChanged || selectHomeValue == empty) {
                selectHomeValue = (Function0) () -> HomeTgKey$lambda$23$lambda$22(ui, homeTg, showDialog);
                composer.updateRememberedValue(selectHomeValue);
            }
            Function0 selectHome = (Function0) selectHomeValue;
            composer.endReplaceGroup();
            // Both handlers are attached to the same clickable area of the key.
            Modifier clickable = androidx.compose.foundation.a_2.g(withBackground, openEditor, selectHome);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = t.j_2.d(center, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            r0.b_2.v(boxPolicy, composer, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            r0.b_2.v(localMap, composer, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            r0.b_2.v(materialized, composer, setModifier);
            // The icon description comes from R.string.home_tg, and the tint follows the same
            // active flag as the background.
            ImageVector homeIcon = HomeKt.getHome(Icons.Filled.INSTANCE);
            String description = StringResources_androidKt.stringResource(R.string.home_tg, composer, 0);
            AdnColors colors = AdnColors.INSTANCE;
            long tint = active != 0 ? colors.getSignal_0d7_KjU() : colors.getMute_0d7_KjU();
            o0.q0_2.b(homeIcon, description, androidx.compose.foundation.layout.c_2.j(modifier, 24), tint, composer, 384,
                    0);
            composer.startReplaceGroup(617188856);
            // "P" badge when the home talkgroup is also the priority talkgroup
            if (HomeTgKey$lambda$15(homeTg) > 0 && AppState.INSTANCE.getPriTg() == HomeTgKey$lambda$15(homeTg)) {
                // The badge is a second node nested inside the key's node. It reuses the outer
                // constructor and setter functions but computes its own composite key and local
                // map.
                Alignment badgeAlignment = Alignment.Companion.getTopEnd();
                Modifier badgeShape = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.a.a(badgeAlignment), 14), circle);
                AdnColors badgeColors = AdnColors.INSTANCE;
                Modifier badge = androidx.compose.foundation.a_2.b(badgeShape, badgeColors.getSignal_0d7_KjU(),
                        rectangle);
                MeasurePolicy badgePolicy = t.j_2.d(center, false);
                long badgeKeyHash = composer.getCompositeKeyHashCode();
                int badgeKey = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badge);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                r0.b_2.v(badgePolicy, composer, setMeasurePolicy);
                r0.b_2.v(badgeLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
                    composer.updateRememberedValue(badgeKey);
                    composer.apply(badgeKey, setCompositeKey);
                }
                r0.b_2.v(badgeMaterialized, composer, setModifier);
                n2.n0_2 labelStyle = AdnType.INSTANCE.getLabel();
                long fontSize = TextUnitKt.getSp(9);
                long lineHeight = TextUnitKt.getSp(9);
                // The changed argument 6 fills the text's field with "unchanged" flags, since "P"
                // is a constant.
                z2_2.b("P", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        n2.n0_2.a(labelStyle, badgeColors.getBg_0d7_KjU(), fontSize, FontWeight.Companion.getBold(), null, TextUnitKt.getSp(0),
                        lineHeight, null, 16646008), composer, 6, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The dialog's state and the dialog itself are composed only while showDialog is true.
            if (HomeTgKey$lambda$18(showDialog)) {
                composer.startReplaceGroup(1849434622);
                Object inputValue = composer.rememberedValue();
                // The input starts as the stored talkgroup in decimal, or as an empty string when
                // none is stored. Example: home 9990 gives "9990", home 0 gives "".
                if (inputValue == empty) {
                    inputValue = SnapshotStateKt.mutableStateOf(HomeTgKey$lambda$15(homeTg) > 0 ? String.valueOf(HomeTgKey$lambda$15(homeTg))
                            : "", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(inputValue);
                }
                MutableState input = (MutableState) inputValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1849434622);
                Object priorityValue = composer.rememberedValue();
                if (priorityValue == empty) {
                    // The priority switch starts from "adn_pri", with false when the key is
                    // absent.
                    priorityValue = SnapshotStateKt.mutableStateOf(preferences.getBoolean("adn_pri", false), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(priorityValue);
                }
                MutableState priority = (MutableState) priorityValue;
                composer.endReplaceGroup();
                // toIntOrNull returns null for text that is empty, non-numeric or overflowing.
                // Examples: "" gives invalid, "0" gives invalid, "9990" gives valid, "16777216"
                // gives invalid (one past the limit).
                Number parsed = StringsKt.toIntOrNull(HomeTgKey$lambda$27(input));
                // Talkgroup ids are accepted from 1 up to 2^24 - 1
                boolean valid;
                if (parsed != null) {
                    int intValue = parsed.intValue();
                    if (1 <= intValue && intValue < 16777216) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                long surface = AdnColors.INSTANCE.getSurface_0d7_KjU();
                // Remembered with no key. It captures only showDialog, which is itself a
                // remembered state object.
                composer.startReplaceGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                MutableState dialog;
                if (dismissValue == empty) {
                    dialog = showDialog;
                    dismissValue = (Function0) () -> HomeTgKey$lambda$34$lambda$33(showDialog);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    dialog = showDialog;
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                boolean canSave;
                SharedPreferences prefs;
                MutableState homeTgState;
                // HomeTgKey$5 and HomeTgKey$7 both receive valid as canSave, along with the
                // preferences, context, ui, input, home and priority states and the dialog flag.
                // HomeTgKey$6 receives only the dialog flag. The surface colour is passed as the
                // dialog container colour argument.
                o0.m1_2.a(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(529053281, true,
                        new TerminalKt$HomeTgKey$5(prefs = preferences, context, ui, canSave = valid, input,
                        homeTgState = homeTg, priority, dialog), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1888850785, true, new TerminalKt$HomeTgKey$6(dialog), composer, 54),
                        ComposableSingletons$TerminalKt.INSTANCE.getLambda$_11787555$app_fullWeb(),
                        ComposableLambdaKt.rememberComposableLambda(926744060, true,
                        new TerminalKt$HomeTgKey$7(canSave, prefs, context, ui, input, homeTgState, priority, dialog),
                        composer, 54), null,
                        surface, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16020);
            }
        }
        // The replay captures only ui and changed. All other state is read back from the slot
        // table when the key recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> HomeTgKey$lambda$35(ui, changed, next, ignored));
        }
    }

    /**
     * Unboxes the home-talkgroup state. Reading getValue inside composition subscribes the caller
     * to later changes.
     */
    private static final int HomeTgKey$lambda$15(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boxes the int into the state. A structurally equal value does not trigger recomposition.
     */
    private static final void HomeTgKey$lambda$16(MutableState state, int value) {
        state.setValue(value);
    }

    private static final boolean HomeTgKey$lambda$18(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void HomeTgKey$lambda$19(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Haptic feedback is performed first, then the editor dialog is opened.
     */
    static final Unit HomeTgKey$lambda$21$lambda$20(s1.a_2 haptics, MutableState showDialog) {
        haptics.a(0);
        HomeTgKey$lambda$19(showDialog, true);
        return Unit.INSTANCE;
    }

    /**
     * Stops scanning before selecting, so the home talkgroup is not immediately replaced by the
     * scanner. With no home set, the handler opens the editor instead.
     */
    static final Unit HomeTgKey$lambda$23$lambda$22(Ui ui, MutableState homeTg, MutableState showDialog) {
        if (HomeTgKey$lambda$15(homeTg) > 0) {
            if (ui.getScannerOn()) {
                ui.getOnToggleScanner().invoke();
            }
            ui.getOnSelectTg().invoke(HomeTgKey$lambda$15(homeTg));
        } else {
            HomeTgKey$lambda$19(showDialog, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the current dialog text, which is always a String and may be empty.
     */
    static final String HomeTgKey$lambda$27(MutableState state) {
        return (String) state.getValue();
    }

    static final void HomeTgKey$lambda$28(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Holds the priority checkbox value that save writes to "adn_pri".
     */
    static final boolean HomeTgKey$lambda$30(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void HomeTgKey$lambda$31(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Closes the dialog without touching the home talkgroup or the preferences.
     */
    static final Unit HomeTgKey$lambda$34$lambda$33(MutableState showDialog) {
        HomeTgKey$lambda$19(showDialog, false);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs HomeTgKey with the same ui. Setting bit 0 of changed defeats the skip check for this
     * pass.
     */
    static final Unit HomeTgKey$lambda$35(Ui ui, int changed, Composer composer, int ignored) {
        HomeTgKey(ui, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Commits the dialog: updates the home state, persists both keys, notifies Radio, closes the
     * dialog, stops any scan and tunes to the new talkgroup.
     */
    static final void HomeTgKey$save(SharedPreferences preferences, Context context, Ui ui, MutableState input,
            MutableState homeTg, MutableState priority, MutableState showDialog) {
        // Integer.parseInt throws NumberFormatException on text that is not an int. Callers must
        // reach this only with input that passed the range check in HomeTgKey.
        int parseInt = Integer.parseInt(HomeTgKey$lambda$27(input));
        HomeTgKey$lambda$16(homeTg, parseInt);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Code that reads the same preferences after this line sees the new values.
        preferences.edit().putInt("adn_home_tg", parseInt).putBoolean("adn_pri", HomeTgKey$lambda$30(priority))
                .apply();
        // Called after the preferences update, so the notification follows the new "adn_home_tg"
        // and "adn_pri" values.
        Radio.INSTANCE.priChanged(context);
        HomeTgKey$lambda$19(showDialog, false);
        // The toggle runs only while the scanner is on, so saving never starts a scan.
        if (ui.getScannerOn()) {
            ui.getOnToggleScanner().invoke();
        }
        ui.getOnSelectTg().invoke(parseInt);
    }

    /**
     * Round key that tunes to talkgroup 9990. It shows a glyph when the device can render it,
     * otherwise the text "EC", and is highlighted while 9990 is the current talkgroup.
     */
    static final void ParrotKey(Ui ui, Composer composer, int changed) {
        composer.startRestartGroup(1295220202);
        if ((((changed & 6) == 0 ? (composer.changedInstance(ui) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Talkgroup 9990 is the parrot (echo test) talkgroup
            int active;
            if (ui.getTg() == 9990) {
                active = 1;
            } else {
                active = 0;
            }
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The glyph check runs once on first composition and is then cached in the slot. Its
            // result does not change while the key stays composed.
            if (cached == empty) {
                cached = SystemHelper.hasEmojiGlyph(new Paint());
                composer.updateRememberedValue(cached);
            }
            boolean hasParrotGlyph = (Boolean) cached;
            composer.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            Modifier withBackground = androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(
                    androidx.compose.foundation.layout.c_2.j(modifier, 36), RoundedCornerShapeKt.getCircleShape()),
                    active != 0 ? t_2.b(AdnColors.INSTANCE.getSignal_0d7_KjU(), 0.16F) : t_2.f, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(5004770);
            // Keyed on ui, so the lambda is rebuilt only when a different Ui instance arrives.
            boolean uiChanged = composer.changedInstance(ui);
            Object selectValue = composer.rememberedValue();
            if (uiChanged || selectValue == empty) {
                selectValue = (Function0) () -> ParrotKey$lambda$10$lambda$9(ui);
                composer.updateRememberedValue(selectValue);
            }
            Function0 selectParrot = (Function0) selectValue;
            composer.endReplaceGroup();
            // Unlike the home key, this click leaves the scanner as it is and only selects 9990.
            Modifier clickable = androidx.compose.foundation.a_2.f(withBackground, false, null, selectParrot, 15);
            MeasurePolicy boxPolicy = t.j_2.d(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0.b_2.v(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0.b_2.v(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Each branch opens its own startReplaceGroup key and closes it with endReplaceGroup(). Keep them paired when
            // adding or changing branches.
            if (hasParrotGlyph) {
                composer.startReplaceGroup(-1648658267);
                // Only the font size, 20sp, overrides the body style; other style fields keep
                // their defaults.
                n2.n0_2 emojiStyle = n2.n0_2.a(AdnType.INSTANCE.getBody(), 0L, TextUnitKt.getSp(20), null, null, 0L, 0L, null,
                        16777213);
                // The escaped string is drawn at full opacity when active and at 0.75 otherwise.
                z2_2.b("\ud83e\udd9c", AlphaKt.alpha(modifier, active != 0 ? 1.0F : 0.75F), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, emojiStyle, composer, 6, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1886484022);
                // The fallback marks the active state by colour (signal versus mute) rather than
                // by opacity.
                z2_2.b("EC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        n2.n0_2.a(AdnType.INSTANCE.getLabel(),
                        active != 0 ? AdnColors.INSTANCE.getSignal_0d7_KjU() : AdnColors.INSTANCE.getMute_0d7_KjU(), 0L, null, null,
                        0L, 0L, null, 16777214), composer, 6, 0, 131070);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> ParrotKey$lambda$12(ui, changed, next, ignored));
        }
    }

    /**
     * Passes the fixed talkgroup 9990 to the selection callback.
     */
    static final Unit ParrotKey$lambda$10$lambda$9(Ui ui) {
        ui.getOnSelectTg().invoke(9990);
        return Unit.INSTANCE;
    }

    /**
     * Replays ParrotKey with the captured ui, with bit 0 set so it does not skip.
     */
    static final Unit ParrotKey$lambda$12(Ui ui, int changed, Composer composer, int ignored) {
        ParrotKey(ui, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Pill-shaped toggle showing a dot and "SCAN". on sets the signal colour for text, dot and
     * border; off uses mute for text and line for the dot and border.
     */
    static final void ScanButton(boolean on, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        composer.startRestartGroup(-1498224510);
        // The field for on is filled here. The field for onClick is folded straight into the skip
        // test on the next line, so dirty itself never holds it.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(on) ? 4 : 2) | changed;
        }
        // With two parameters, 0x13 masks bit 0 plus the low bit of each field. The value 18
        // (0x12) means both are unchanged and nothing is forcing recomposition.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdnColors colors = AdnColors.INSTANCE;
            long color = on ? colors.getSignal_0d7_KjU() : colors.getMute_0d7_KjU();
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier modifier = Modifier.Companion;
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
            // The t_2.b factor is 0.14 when on and 0 when off, so the off state is derived from
            // the same colour with a zero factor.
            long background = t_2.b(color, on ? 0.14F : 0.0F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Order matters: clip, then background, then the 1-wide border, then the click
            // handler, then the padding of 10 and 4. The padding is applied after the click
            // handler in the chain.
            Modifier padded = b_2.g(androidx.compose.foundation.a_2.f(n1.e_2.e(androidx.compose.foundation.a_2.b(
                    clipped, background, rectangle), 1, on ? color : AdnColors.INSTANCE.getLine_0d7_KjU(), shape), false,
                    null, onClick, 15), 10, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = t.y0_2.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0.b_2.v(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0.b_2.v(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The dot uses the circle shape and follows the on/off colour rule of the border.
            t.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(modifier, 8),
                    RoundedCornerShapeKt.getCircleShape()), on ? color : AdnColors.INSTANCE.getLine_0d7_KjU(), rectangle), composer, 0);
            n2.n0_2 labelStyle = n2.n0_2.a(AdnType.INSTANCE.getLabel(), color, TextUnitKt.getSp(11), null, null, TextUnitKt.getSp(1), 0L,
                    null, 16777084);
            // The changed value 54 fills the text's first two fields with "unchanged", since the
            // label and its modifier are fixed.
            z2_2.b("SCAN", b_2.j(modifier, 6, 0.0F, 2, 0.0F, 10), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    labelStyle, composer, 54, 24576, 114684);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> ScanButton$lambda$7(on, onClick, changed, next, ignored));
        }
    }

    /**
     * Replays ScanButton with the captured on and onClick; changed | 1 prevents the skip.
     */
    private static final Unit ScanButton$lambda$7(boolean on, Function0 onClick, int changed, Composer composer,
            int ignored) {
        ScanButton(on, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A 52 by 34 rounded key with a bold label. Without an accent it uses the surface2 fill, a
     * 1-wide line border and ink text. With an accent, accent.a drives the border and text, the
     * fill is derived from accent.a with factor 0.2, and the border is 1.5 wide.
     */
    private static final void SmallKey_gKt5lHk(String label, Function0 onClick, t_2 accent, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1167857195);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int accentDefault = defaults & 4;
        t_2 accentColor;
        if (accentDefault != 0) {
            dirty |= 0x180;
            accentColor = accent;
        } else if ((changed & 0x180) == 0) {
            accentColor = accent;
            dirty |= composer.changed(accent) ? 256 : 128;
        } else {
            accentColor = accent;
        }
        // Three parameters give the mask 0x93 and the expected value 0x92 (146), one "unchanged"
        // bit for each of label, onClick and accent.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted accent becomes null here, which selects the plain style in every branch
            // below.
            if (accentDefault != 0) {
                accentColor = null;
            }
            float width = 52;
            float height = 34;
            Modifier sized = androidx.compose.foundation.layout.c_2.k(Modifier.Companion, width, height);
            float cornerRadius = 8;
            // The same rounded shape of radius 8 is used for the clip and for the border, so the
            // outline matches the fill.
            Modifier clickable = androidx.compose.foundation.a_2.f(n1.e_2.e(androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.draw.ClipKt.clip(sized, z.e_2.b(cornerRadius)),
                    accentColor != null ? t_2.b(accentColor.a, 0.2F) : AdnColors.INSTANCE.getSurface2_0d7_KjU(), RectangleShapeKt.getRectangleShape()),
                    accentColor != null ? (float) 1.5 : 1,
                    accentColor != null ? accentColor.a : AdnColors.INSTANCE.getLine_0d7_KjU(), z.e_2.b(cornerRadius)),
                    false, null, onClick, 15);
            MeasurePolicy boxPolicy = t.j_2.d(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0.b_2.v(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0.b_2.v(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            n2.n0_2 labelStyle = AdnType.INSTANCE.getLabel();
            long fontSize = TextUnitKt.getSp(13);
            // dirty & 0xe passes the label's change field through to the text call.
            z2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    n2.n0_2.a(labelStyle, accentColor != null ? accentColor.a : AdnColors.INSTANCE.getInk_0d7_KjU(), fontSize,
                    FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777208), composer, dirty & 0xe, 0, 131070);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the possibly nulled accent. Replay passes defaults again, so an omitted
            // accent stays null either way.
            t_2 keyAccent = accentColor;
            scope.updateScope((next, ignored) -> SmallKey_gKt5lHk$lambda$3(label, onClick, keyAccent, changed, defaults,
                    next, ignored));
        }
    }

    /**
     * Replays SmallKey with the captured arguments and bit 0 set in changed.
     */
    static final Unit SmallKey_gKt5lHk$lambda$3(String label, Function0 onClick, t_2 accent, int changed,
            int defaults, Composer composer, int ignored) {
        SmallKey_gKt5lHk(label, onClick, accent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. It requires non-null rs and ui, paints the bg colour over the full size,
     * and composes the content lambda aligned to the top centre.
     */
    public static final void TerminalScreen(RadioState rs, Ui ui, Composer composer, int changed) {
        // A null argument throws here, before any composer group is opened.
        Intrinsics.checkNotNullParameter(rs, "rs");
        Intrinsics.checkNotNullParameter(ui, "ui");
        composer.startRestartGroup(762019603);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(rs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both rs and ui are compared by instance. A new RadioState or Ui object forces this
        // screen to recompose.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(ui) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once per composition and handed to the content as a plain boolean. A scanner
            // change reaches the content through a new Ui instance that recomposes this function.
            boolean scannerOn = ui.getScannerOn();
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier withBackground = androidx.compose.foundation.a_2.b(fillMaxSize, AdnColors.INSTANCE.getBg_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = t.j_2.d(Alignment.Companion.getTopCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0.b_2.v(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0.b_2.v(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            r0.b_2.v(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The inner layout modifier starts from a 520 limit, then adds fillMaxSize and padding
            // of 16 and 10. The content lambda is remembered with rs, ui and scannerOn captured at
            // this composition.
            t.b_2.a(b_2.g(androidx.compose.foundation.layout.c_2.n(Modifier.Companion, 520).then(fillMaxSize), 16, 10), null,
                    ComposableLambdaKt.rememberComposableLambda(1860161263, true, new TerminalKt$TerminalScreen$1$1(rs, ui, scannerOn), composer, 54), composer, 3078, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> TerminalScreen$lambda$1(rs, ui, changed, next, ignored));
        }
    }

    /**
     * Replays TerminalScreen with the captured rs and ui; changed | 1 keeps it from skipping.
     */
    static final Unit TerminalScreen$lambda$1(RadioState state, Ui ui, int changed, Composer composer,
            int ignored) {
        TerminalScreen(state, ui, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder that lets code outside this class, such as the screen's content lambda,
     * call the private DrawerTab with the same flags.
     */
    public static final void _access$DrawerTab_drOMvmE(String label, boolean selected, t_2 accent, Function0 onClick,
            Composer composer, int changed, int defaults) {
        DrawerTab_drOMvmE(label, selected, accent, onClick, composer, changed, defaults);
    }

    /**
     * Public forwarder to the private SmallKey. It passes changed and defaults unchanged so the
     * skip and default logic work as for a direct call.
     */
    public static final void _access$SmallKey_gKt5lHk(String label, Function0 onClick, t_2 accent, Composer composer,
            int changed, int defaults) {
        SmallKey_gKt5lHk(label, onClick, accent, composer, changed, defaults);
    }
}
