package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Stand-in for the minified Arrangement: a is Start, c is Top, g(space) is spacedBy. */
object g_2 {
    @JvmField val a = i0_2(Arrangement.Start)
    @JvmField val c = i0_2(Arrangement.Top)
    @JvmStatic fun g(space: Float) = e_2(Arrangement.spacedBy(space.dp))

    /** The real arrangement behind a stand-in one. */
    @JvmStatic fun real(a: Any): Any = when (a) { is i0_2 -> a.real; is e_2 -> a.real; else -> a }
}
