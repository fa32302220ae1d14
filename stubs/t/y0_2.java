package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in for the minified RowKt. */
public final class y0_2 {
    private y0_2() {}
    /** rowMeasurePolicy(arrangement, alignment) */
    public static z0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new z0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
