/*
 * Combines four composable restart lambdas into one Function2 of composer and changed flags,
 * picked by kind. Kind 0 calls RowSpaced with flags from updateChangedFlags(index | 1), ignores
 * the changed argument and returns Unit. Kinds 1, 2 and any other pass inner, index, the composer
 * and the changed Integer to the keypad or theme helpers and return their result.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Function2 inner;
    public final int index;

    public ContentLambda(int index, int kind, Function2 inner) {
        super();
        this.kind = kind;
        this.inner = inner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ComponentsKt.RowSpaced(this.inner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1)); return Unit.INSTANCE;
            case 1:
                return KeypadKt.keypadFocusComposable(this.inner, this.index, (Composer) composer, (int) ((Integer) changed));
            case 2:
                return KeypadKt.keypadFocusRestart(this.inner, this.index, (Composer) composer, (int) ((Integer) changed));
            default:
                return ThemeKt.restartAdnTheme(this.inner, this.index, (Composer) composer, (int) ((Integer) changed));
        }
    }
}
