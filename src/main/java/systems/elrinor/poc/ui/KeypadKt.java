/*
 * Adds keypad support to Compose screens. On each composition, KeypadFocus checks whether the
 * device has a touchscreen; when it has none, it installs FocusRing as the indication and a
 * Signal-tinted ripple before running the content. sliderKeys extends a modifier so a slider
 * remembers whether it holds focus, chains an extra Signal-coloured modifier while it does, and
 * sees keys before its children. Four keys are taken: two change the value by one step, clamped to
 * the range, and two pass focus on through the focus manager.
 */
package systems.elrinor.poc.ui;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

public final class KeypadKt {

  /**
   * Shows a focus ring while a hardware keypad navigates the UI. Touch interaction needs no
   * ring, so on touch-screen devices the content is shown bare.
   */
  public static final void KeypadFocus(Function2 content, Composer composer, final int changed) {
    Intrinsics.checkNotNullParameter(content, "content");
    composer.startRestartGroup(127686874);
    int dirtyChanged = changed;
    // When the caller's flags leave content's state unknown, this records 4 if the lambda instance
    // changed since the last composition and 2 if it is the same. The group below is skipped only
    // for 2, and only while the composer is skipping.
    if ((changed & 6) == 0) dirtyChanged |= composer.changedInstance(content) ? 4 : 2;
    if (!((dirtyChanged & 3) == 2 && composer.getSkipping())) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      boolean touch = context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
      composer.startReplaceGroup(-1846958982);
      if (!touch) {
        composer.endReplaceGroup();
        CompositionLocalKt.CompositionLocalProvider(
            new ProvidedValue[] {
              IndicationKt.getLocalIndication().provides(FocusRing.INSTANCE),
              RippleKt.getLocalRippleConfiguration().provides(new o0.l1_2(AdnColors.INSTANCE.getSignal_0d7_KjU(), new RippleAlpha(0.2F, 0.45F, 0.1F, 0.3F)).real)
            },
            content,
            composer,
            (dirtyChanged & 14) << 3 | 8);
      } else {
        content.invoke(composer, dirtyChanged & 14);
        composer.endReplaceGroup();
        // This branch closes the restart group itself and returns, so the shared endRestartGroup
        // below runs only for the keypad and skipped paths. Either way, the scope is handed a
        // ContentLambda built from the original changed value and content.
        ScopeUpdateScope touchScope = composer.endRestartGroup();
        if (touchScope != null) touchScope.updateScope(new ContentLambda(changed, 1, content));
        return;
      }
    } else composer.skipToGroupEnd();
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) scope.updateScope(new ContentLambda(changed, 2, content));
  }

  private static final Unit keypadFocusComposableImpl(
      Function2 content, final int arg1Changed, final Composer composer, int arg3Changed) {
    // Re-enters KeypadFocus after ORing 1 into the incoming flags and passing them through
    // updateChangedFlags; keypadFocusRestartImpl does the same.
    KeypadFocus(content, composer, RecomposeScopeImplKt.updateChangedFlags(arg1Changed | 1));
    return Unit.INSTANCE;
  }

  private static final Unit keypadFocusRestartImpl(
      Function2 content, int changed, final Composer composer, final int realChanged) {
    KeypadFocus(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit keypadFocusComposable(
      Function2 content, int changed, Composer composer, int lambdaChanged) {
    return keypadFocusComposableImpl(content, changed, composer, lambdaChanged);
  }

  public static Unit keypadFocusRestart(
      Function2 content, int changed, Composer composer, int lambdaChanged) {
    return keypadFocusRestartImpl(content, changed, composer, lambdaChanged);
  }

  private static final boolean isSliderFocused(MutableState $this$isSliderFocused) {
    // Unboxes the stored Boolean. sliderKeys seeds the state with FALSE, so a read before the
    // first focus event yields false.
    return (Boolean) $this$isSliderFocused.getValue();
  }

  private static final void setSliderFocused(MutableState $this$setSliderFocused, boolean value) {
    $this$setSliderFocused.setValue(value);
  }

  private static final Unit sliderFocusChangedImpl(MutableState isSliderFocused$delegate, FocusState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    setSliderFocused(isSliderFocused$delegate, it.isFocused());
    return Unit.INSTANCE;
  }

  public static Unit sliderFocusChanged(MutableState focusedState, FocusState state) {
    return sliderFocusChangedImpl(focusedState, state);
  }

  /**
   * Key handling for a slider: two keys step the value within the range, two others move focus
   * on. A ring is drawn while the slider is focused.
   */
  public static final Modifier sliderKeys(
      Modifier $this$sliderKeys,
      final int value,
      final int step,
      final IntRange range,
      final Function1 set,
      Composer composer,
      final int changed) {
    Intrinsics.checkNotNullParameter($this$sliderKeys, "<this>");
    Intrinsics.checkNotNullParameter(range, "range");
    Intrinsics.checkNotNullParameter(set, "set");
    composer.startReplaceGroup(993686407);
    final FocusManager focus = new i1.l_2(CompositionLocalsKt.getLocalFocusManager().getCurrent(composer, 0));
    composer.startReplaceGroup(1849434622);
    Object it$iv = composer.rememberedValue();
    Object this_$iv = Composer.Companion.getEmpty();
    // Remembered once per call site, so the focus flag survives recomposition. With structural
    // equality, writing the same Boolean again does not invalidate readers.
    if (it$iv == this_$iv) {
      it$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(it$iv);
    }
    MutableState isSliderFocused$delegate = (MutableState) it$iv;
    composer.endReplaceGroup();
    composer.startReplaceGroup(5004770);
    it$iv = composer.rememberedValue();
    if (it$iv == this_$iv) {
      it$iv = new SetupStringFunction(isSliderFocused$delegate, 3);
      composer.updateRememberedValue(it$iv);
    }
    composer.endReplaceGroup();
    // The remembered callback, built around the same state, is handed to onFocusChanged. The flag
    // is read during composition just below, so a write to it recomposes this modifier.
    Modifier modifier$iv =
        FocusChangedModifierKt.onFocusChanged($this$sliderKeys, (Function1) it$iv);
    // While the flag is true, another modifier built with the Signal colour follows; otherwise
    // Modifier.Companion adds nothing to the chain.
    Modifier ring =
        isSliderFocused(isSliderFocused$delegate)
            ? androidx.compose.foundation.layout.b_2.h(
                n1.e_2.e(Modifier.Companion, 2, AdnColors.INSTANCE.getSignal_0d7_KjU(), z.e_2.b(8)), 4, 0.0F, 2)
            : Modifier.Companion;
    modifier$iv = modifier$iv.then(ring);

    composer.startReplaceGroup(-1224400529);
    // True when step, the focus wrapper, set, value or range differ from the last composition. The
    // handler captures value, so without this rebuild a key press would step from a stale value.
    boolean invalid$iv =
        ((changed & 0x380 ^ 0x180) > 256 && composer.changed(step) || (changed & 0x180) == 256)
            | composer.changedInstance(focus)
            | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(set) || (changed & 0x6000) == 16384)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(value) || (changed & 0x30) == 32)
            | composer.changedInstance(range);
    Object value$iv = composer.rememberedValue();
    if (invalid$iv || value$iv == this_$iv) {
      value$iv =
          new Function1() {
            @Override
            public Object invoke(Object o) {
              return onKey(((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent());
            }

            // Returns true, consuming the event, for the four handled keys whatever u1.c_2.G
            // reports, and false for any other key so it reaches the next handler.
            public final Boolean onKey(KeyEvent e) {
              Intrinsics.checkNotNullParameter(e, "e");
              long key = Key_androidKt.Key(e.getKeyCode());
              int f;
              if (key == u1.a_2.f) {
                f = -step;
              } else if (key != u1.a_2.g) {
                long start = u1.a_2.d;
                if (key != start && key != u1.a_2.e)
                  return false;
                // Focus moves only when u1.c_2.G(e) returns 2, with direction 5 for u1.a_2.d and 6
                // for u1.a_2.e; any other event for these keys is consumed without moving focus.
                if (u1.c_2.G(e) == 2) {
                  int direction;
                  direction =
                      Key_androidKt.Key(e.getKeyCode()) == start ? 5 : 6;
                  ((i1.l_2) focus).f(direction);
                }

                return true;
              } else {
                f = step;
              }
              // The same test guards the value change for u1.a_2.f, which steps down, and
              // u1.a_2.g, which steps up; other events for those keys are swallowed with no
              // change.
              if (u1.c_2.G(e) == 2) {
                Function1 setter = set;
                // Clamped to the range. For example, value 95 with step 10 and range 0..100 gives
                // 105, which is set as 100; at value 5 the down key gives -5, which is set as 0.
                setter.invoke(
                    RangesKt.coerceIn(
                        value + f,
                        range.getFirst(),
                        range.getLast()));
              }
              return true;
            }
          };
      composer.updateRememberedValue(value$iv);
    }
    composer.endReplaceGroup();

    // Attached as a preview handler, so these keys are seen before any key handlers further down
    // the tree.
    modifier$iv = KeyInputModifierKt.onPreviewKeyEvent(modifier$iv, (Function1) value$iv);
    composer.endReplaceGroup();
    return modifier$iv;
  }
}
