package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Stand-in for the minified ComposedModifierKt. */
public final class a_2 {
    private a_2() {}
    /** materializeModifier(composer, modifier) */
    public static p_2 c(Modifier modifier, Composer composer) {
        return p_2.of(ComposedModifierKt.materializeModifier(composer, p_2.real(modifier)));
    }
}
