package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for the minified ComposableLambdaKt. */
public final class i_2 {
    private i_2() {}
    /** rememberComposableLambda(key, tracked = true, block), for Kotlin code that holds the composer outside a composable. */
    public static ComposableLambda e(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
