package y4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for the minified holder of stringResource and clip members and the Home icon cache. */
public final class a_2 {
    private a_2() {}
    /** The cache behind Icons.Filled.Home, which its callers build and store themselves. */
    public static q1.f_2 d;
    /** Modifier.clip(shape) */
    public static d1.p_2 v(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return d1.p_2.of(androidx.compose.ui.draw.ClipKt.clip(d1.p_2.real(modifier), shape));
    }
    /** stringResource(id), for Kotlin code outside a composable */
    public static String W(Composer composer, int id) { return StringResources_androidKt.stringResource(id, composer, 0); }
    /** stringResource(id, args), likewise */
    public static String V(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
