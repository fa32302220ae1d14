/* Stand-ins for the minified runtime.Composer and runtime.Composables (reading a composition local). */
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer

object Composables {
    @OptIn(InternalComposeApi::class)
    fun <T> consume(composer: Composer, local: CompositionLocal<T>): T = composer.consume(local)
}
