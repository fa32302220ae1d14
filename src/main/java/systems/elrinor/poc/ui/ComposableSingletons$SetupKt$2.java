package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.z2_2;

import systems.elrinor.poc.R;

final class ComposableSingletons$SetupKt$2 implements Function2 {
    public static final ComposableSingletons$SetupKt$2 INSTANCE = new ComposableSingletons$SetupKt$2();

    public ComposableSingletons$SetupKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int nr) {
        // Skip when nothing changed and the composer allows skipping
        if ((nr & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Calls stringResource with R.string.password_hint and a one-element argument array, unlike the
        // W lookups elsewhere. The fixed literal is the array's only entry.
        z2_2.b(StringResources_androidKt.stringResource(R.string.password_hint, new Object[]{"passw0rd"}, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
