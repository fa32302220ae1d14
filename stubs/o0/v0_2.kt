package o0

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

/** Stand-in for the minified MaterialThemeKt. */
object v0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); null leaves a default. */
    @Suppress("UNCHECKED_CAST")
    @Composable @JvmStatic
    fun b(colorScheme: d0_2, shapes: Shapes?, typography: Typography?, content: Function2<*, *, *>) {
        MaterialTheme(colorScheme.real, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography) {
            (content as (Composer, Int) -> Any?)(currentComposer, 0)
        }
    }
}
