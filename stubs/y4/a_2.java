package y4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for the minified holder of stringResource members. */
public final class a_2 {
    private a_2() {}
    /** stringResource(id), for Kotlin code outside a composable */
    public static String W(Composer composer, int id) { return StringResources_androidKt.stringResource(id, composer, 0); }
    /** stringResource(id, args), likewise */
    public static String V(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
