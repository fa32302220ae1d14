package y4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for the minified holder of stringResource, clip and icon members. */
public final class a_2 {
    private a_2() {}
    /** The cache behind Icons.Filled.Home, which its callers build and store themselves. */
    public static q1.f_2 d;
    /** Modifier.clip(shape) */
    public static Modifier v(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
    /** Icons.Filled.Settings */
    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        return androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static androidx.compose.ui.graphics.vector.ImageVector z() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
    /** stringResource(id) */
    public static String W(r0.o_2 composer, int id) { return StringResources_androidKt.stringResource(id, composer, 0); }
    /** stringResource(id, args) */
    public static String V(int id, Object[] args, r0.o_2 composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
