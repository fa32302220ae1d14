package z2;

import androidx.compose.ui.unit.InlineClassHelperKt;

/** Stand-in for the minified ui-unit InlineClassHelperKt. */
public final class i_2 {
    private i_2() {}
    /** throwIllegalStateException */
    public static void b(String message) { InlineClassHelperKt.throwIllegalStateException(message); }
}
