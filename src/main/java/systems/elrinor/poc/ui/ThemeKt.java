package systems.elrinor.poc.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o0.d0_2;

import systems.elrinor.poc.R;

public final class ThemeKt {
    /**
     * Wraps content in the app colour scheme, then renders KeypadFocus(content) inside it. The
     * body runs only when the check below does not call skipToGroupEnd() instead.
     */
    public static final void AdnTheme(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-1640394291);
        int dirty = changed;
        // Bits 1–2 of changed describe content. When the caller leaves them at 0, they are filled
        // from changedInstance(content): 4 if it returns true, else 2.
        if ((changed & 6) == 0) dirty |= (composer.changedInstance(content) ? 4 : 2);
        // A value of 2 in the low bits, together with getSkipping() returning true, leads to skipToGroupEnd() in place of
        // building the scheme.
        if ((dirty & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // Arguments are positional. AdnColors.INSTANCE colours fill fixed slots (signal in 1 and 20,
            // bg in 2 and 14, ink in 15 and 17), and q0.d_2 fills the rest. Reordering silently
            // swaps roles.
            d0_2 colorScheme = new d0_2(AdnColors.INSTANCE.getSignal_0d7_KjU(), AdnColors.INSTANCE.getBg_0d7_KjU(), q0.d_2.s, q0.d_2.g, q0.d_2.c, AdnColors.INSTANCE.getRx_0d7_KjU(), q0.d_2.j, q0.d_2.w, q0.d_2.k, q0.d_2.G, q0.d_2.n, q0.d_2.H, q0.d_2.o, AdnColors.INSTANCE.getBg_0d7_KjU(), AdnColors.INSTANCE.getInk_0d7_KjU(), AdnColors.INSTANCE.getSurface_0d7_KjU(), AdnColors.INSTANCE.getInk_0d7_KjU(), AdnColors.INSTANCE.getSurface2_0d7_KjU(), AdnColors.INSTANCE.getMute_0d7_KjU(), AdnColors.INSTANCE.getSignal_0d7_KjU(), q0.d_2.d, q0.d_2.b, AdnColors.INSTANCE.getTx_0d7_KjU(), q0.d_2.e, q0.d_2.a, q0.d_2.f, AdnColors.INSTANCE.getLine_0d7_KjU(), q0.d_2.r, q0.d_2.v, q0.d_2.z, q0.d_2.F, q0.d_2.A, q0.d_2.B, q0.d_2.C, q0.d_2.D, q0.d_2.E, q0.d_2.t, q0.d_2.u, q0.d_2.h, q0.d_2.i, q0.d_2.x, q0.d_2.y, q0.d_2.l, q0.d_2.m, q0.d_2.I, q0.d_2.J, q0.d_2.p, q0.d_2.q);
            MaterialThemeKt.MaterialTheme(colorScheme.real, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(755736441, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Same low-bit test as the outer body. KeypadFocus always receives 0 as its
                    // changed value.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) { innerComposer.skipToGroupEnd(); }
                    else KeypadKt.KeypadFocus(content, innerComposer, 0);
                }
            }, composer, 54), composer, 3072, 6);
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        // The restart stores the original changed, not dirty, so the flags are recomputed on each
        // re-entry.
        if (endScope != null) endScope.updateScope(new ContentLambda(changed, 3, content));
    }

    private static final Unit AdnTheme$lambda$0(Function2 content, int changed, Composer composer, int restartFlags) {
        // Re-entry sets bit 0 of changed through b_2.y. restartFlags plays no part.
        AdnTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartAdnTheme(Function2 content, int changed, Composer composer, int restartFlags) {
        return AdnTheme$lambda$0(content, changed, composer, restartFlags);
    }

    static final r2.i_2 bricolage(int wght) {
        FontWeight weight = new FontWeight(wght);
        // Accepted range is 1..1000. For example, 0 or 1001 reaches throwIllegalArgumentException with the message. The
        // weight object is built before the check.
        if (1 > wght || wght >= 1001) {
            InlineClassHelperKt.throwIllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + wght);
        }
        // Unlike plex, this also sets "opsz" to 96.0 next to the weight.
        return new r2.z_2(R.font.bricolage, weight, new FontVariation.Settings(new FontVariation.Setting[]{FontVariation.INSTANCE.weight(wght), FontVariation.INSTANCE.Setting("opsz", 96.0f)}));
    }

    static final r2.i_2 plex(int wght) {
        FontWeight weight = new FontWeight(wght);
        if (1 > wght || wght >= 1001) {
            InlineClassHelperKt.throwIllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + wght);
        }
        return new r2.z_2(R.font.plex_sans, weight, new FontVariation.Settings(new FontVariation.Setting[]{FontVariation.INSTANCE.weight(wght)}));
    }
}
