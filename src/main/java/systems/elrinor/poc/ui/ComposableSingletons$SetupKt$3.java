/*
 * Provides RowScope content that, unless skipped, passes the R.string.enter text to z2_2.b,
 * together with a style built from AdnType's title, the bg color and an 18 sp size.
 * ComposableSingletons$SetupKt wraps INSTANCE under key -489112924 as a Function3.
 */
package systems.elrinor.poc.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.z2_2;

import systems.elrinor.poc.R;

import n2.n0_2;


final class ComposableSingletons$SetupKt$3 implements Function3 {
    public static final ComposableSingletons$SetupKt$3 INSTANCE = new ComposableSingletons$SetupKt$3();

    public ComposableSingletons$SetupKt$3() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Arguments are cast in the order scope, composer, changed, and a wrong type throws
        // ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope button, Composer composer, int nr) {
        // Throws for a null scope, naming $this$Button, before the skip test.
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Resolved only after the skip test, so a skipped pass does no resource lookup.
        String text = StringResources_androidKt.stringResource(R.string.enter, composer, 0);
        n0_2 title = AdnType.INSTANCE.getTitle();
        // getSp(18) yields an 18 sp TextUnit, which Java sees as a long.
        long size = TextUnitKt.getSp(18);
        // n0_2.a receives the bg color where the other AdnType title calls pass 0L, and its last
        // int is 16777212 instead of 16777213. Passing a style ends the call with 131070 rather
        // than 262142.
        z2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, n0_2.a(title, AdnColors.INSTANCE.getBg_0d7_KjU(), size, null, null, 0L, 0L, null, 16777212), composer, 0, 0, 131070);
    }
}
