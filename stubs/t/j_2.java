/*
 * Passes Box calls and measure-policy lookups straight to Compose's BoxKt.
 */
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for the minified BoxKt. */
public final class j_2 {
    private j_2() {}
    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Alignment alignment, boolean propagate) { return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate); }
}
