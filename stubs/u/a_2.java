package u;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Stand-in for the minified foundation-layout InlineClassHelperKt. */
public final class a_2 {
    private a_2() {}
    /** throwIllegalArgumentException */
    public static void a(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
}
