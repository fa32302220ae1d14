package t2;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

/** Stand-in for the minified ui-text InlineClassHelperKt. */
public final class a_2 {
    private a_2() {}
    /** throwIllegalArgumentException */
    public static void a(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
}
