package systems.elrinor.poc.ui;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.foundation.c_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import n0.b_2;

import o0.n1_2;

import r0.n_2;
import r0.s1_2;
import r0.s_2;
import r0.t1_2;

public final class KeypadKt {

  /**
   * Shows a focus ring while a hardware keypad navigates the UI. Touch interaction needs no
   * ring, so on touch-screen devices the content is shown bare.
   */
  public static final void KeypadFocus(Function2 content, r0.o_2 outerComposer, final int changed) {
    Intrinsics.checkNotNullParameter(content, "content");
    s_2 composer = (s_2) outerComposer;
    composer.b0(127686874);
    int dirtyChanged = changed;
    // Adds bit 4 if content changed and bit 2 if not. The comparison runs only when the caller's
    // flags under mask 6 give no answer.
    if ((changed & 6) == 0) dirtyChanged |= composer.h(content) ? 4 : 2;
    // The body is skipped only when content is unchanged and the composer allows skipping;
    // otherwise the touchscreen check runs again.
    if (!((dirtyChanged & 3) == 2 && composer.E())) {
      Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
      boolean touch = context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
      composer.a0(-1846958982);
      // The focus ring is used only on devices without a touchscreen.
      if (!touch) {
        composer.p(false);
        // Content composes under two provided values: FocusRing and one built from the Signal
        // colour. Content's change bits move up three places for this call, so dirty 4 gives 4 <<
        // 3 | 8 = 40.
        r0.b_2.b(
            new s1_2[] {
              c_2.a.a(FocusRing.INSTANCE),
              n1_2.a.a(new o0.l1_2(C.INSTANCE.getSignal_0d7_KjU(), new b_2(0.2F, 0.45F, 0.1F, 0.3F)))
            },
            content,
            composer,
            (dirtyChanged & 14) << 3 | 8);
      } else {
        content.invoke(composer, dirtyChanged & 14);
        composer.p(false);
        // This branch returns early, so it ends its group and registers its restart lambda itself.
        // Both paths replay the original changed flags.
        t1_2 touchScope = composer.t();
        if (touchScope != null) touchScope.d = new ContentLambda(changed, 1, content);
        return;
      }
    } else composer.V();
    t1_2 scope = composer.t();
    if (scope != null) scope.d = new ContentLambda(changed, 2, content);
  }

  private static final Unit keypadFocusComposableImpl(
      Function2 content, final int arg1Changed, final r0.o_2 composer, int arg3Changed) {
    // Re-entry adds bit 1 to the caller's flags before passing them on.
    KeypadFocus(content, composer, r0.b_2.y(arg1Changed | 1));
    return Unit.INSTANCE;
  }

  private static final Unit keypadFocusRestartImpl(
      Function2 content, int changed, final r0.o_2 composer, final int realChanged) {
    KeypadFocus(content, composer, r0.b_2.y(changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit keypadFocusComposable(
      Function2 content, int changed, r0.o_2 composer, int lambdaChanged) {
    return keypadFocusComposableImpl(content, changed, composer, lambdaChanged);
  }

  public static Unit keypadFocusRestart(
      Function2 content, int changed, r0.o_2 composer, int lambdaChanged) {
    return keypadFocusRestartImpl(content, changed, composer, lambdaChanged);
  }

  private static final boolean isSliderFocused(r0.a1_2 $this$isSliderFocused) {
    return (Boolean) $this$isSliderFocused.getValue();
  }

  private static final void setSliderFocused(r0.a1_2 $this$setSliderFocused, boolean value) {
    $this$setSliderFocused.setValue(value);
  }

  private static final Unit sliderFocusChangedImpl(r0.a1_2 isSliderFocused$delegate, FocusState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    setSliderFocused(isSliderFocused$delegate, it.isFocused());
    return Unit.INSTANCE;
  }

  public static Unit sliderFocusChanged(r0.a1_2 focusedState, FocusState state) {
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
      final b5.d_2 range,
      final Function1 set,
      r0.o_2 outerComposer,
      final int changed) {
    Intrinsics.checkNotNullParameter($this$sliderKeys, "<this>");
    Intrinsics.checkNotNullParameter(range, "range");
    Intrinsics.checkNotNullParameter(set, "set");
    s_2 composer = (s_2) outerComposer;
    composer.a0(993686407);
    final FocusManager focus = (FocusManager) composer.j(d2.s1_2.i);
    composer.a0(1849434622);
    // The focus state starts false and is remembered across recompositions, and the focus-change
    // callback is created only once.
    Object it$iv = composer.P();
    r0.v0_2 this_$iv = n_2.a;
    if (it$iv == this_$iv) {
      it$iv = r0.b_2.r(Boolean.FALSE);
      composer.k0(it$iv);
    }
    r0.a1_2 isSliderFocused$delegate = (r0.a1_2) it$iv;
    composer.p(false);
    composer.a0(5004770);
    it$iv = composer.P();
    if (it$iv == this_$iv) {
      it$iv = new SetupStringFunction(isSliderFocused$delegate, 3);
      composer.k0(it$iv);
    }
    composer.p(false);
    Modifier modifier$iv =
        FocusChangedModifierKt.onFocusChanged($this$sliderKeys, (Function1) it$iv);
    // The ring is appended only while the slider is focused; otherwise the plain modifier is
    // appended.
    Modifier ring =
        isSliderFocused(isSliderFocused$delegate)
            ? androidx.compose.foundation.layout.b_2.h(
                n1.e_2.e(Modifier.Companion, 2, C.INSTANCE.getSignal_0d7_KjU(), z.e_2.b(8)), 4, 0.0F, 2)
            : Modifier.Companion;
    modifier$iv = modifier$iv.then(ring);

    composer.a0(-1224400529);
    // The handler captures value, step, range, set and focus, so it is rebuilt when any of them
    // changes. A stale handler would step from an old value.
    boolean invalid$iv =
        ((changed & 0x380 ^ 0x180) > 256 && composer.d(step) || (changed & 0x180) == 256)
            | composer.h(focus)
            | ((0xe000 & changed ^ 0x6000) > 16384 && composer.f(set) || (changed & 0x6000) == 16384)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.d(value) || (changed & 0x30) == 32)
            | composer.h(range);
    Object value$iv = composer.P();
    if (invalid$iv || value$iv == this_$iv) {
      value$iv =
          new Function1() {
            @Override
            public Object invoke(Object o) {
              return onKey(((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent());
            }

            public final Boolean onKey(KeyEvent e) {
              Intrinsics.checkNotNullParameter(e, "e");
              long key = m5.a_2.c(e.getKeyCode());
              int f;
              if (key == u1.a_2.f) {
                f = -step;
              } else if (key != u1.a_2.g) {
                long start = u1.a_2.d;
                if (key != start && key != u1.a_2.e)
                  return false;
                // This acts only on events of type 2 but returns true for the rest, so the key's
                // other events are consumed as well.
                if (u1.c_2.G(e) == 2) {
                  int direction;
                  direction =
                      m5.a_2.c(e.getKeyCode()) == start ? 5 : 6;
                  ((i1.l_2) focus).f(direction);
                }

                return true;
              } else {
                f = step;
              }
              // This passes value + f with both range bounds, so value 9 and step 2 send 11.
              // Nothing is read back, so the next press relies on the rebuilt handler holding the
              // new value.
              if (u1.c_2.G(e) == 2) {
                Function1 setter = set;
                setter.invoke(
                    RangesKt.coerceIn(
                        value + f,
                        range.d,
                        range.e));
              }
              return true;
            }
          };
      composer.k0(value$iv);
    }
    composer.p(false);

    modifier$iv = KeyInputModifierKt.onPreviewKeyEvent(modifier$iv, (Function1) value$iv);
    composer.p(false);
    return modifier$iv;
  }
}
