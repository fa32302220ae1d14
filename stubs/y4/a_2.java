package y4;

import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for the minified holder of stringResource and icon members. */
public final class a_2 {
    private a_2() {}
    /** stringResource(id) */
    public static String W(r0.o_2 composer, int id) { return StringResources_androidKt.stringResource(id, composer, 0); }
    /** stringResource(id, args) */
    public static String V(int id, Object[] args, r0.o_2 composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
