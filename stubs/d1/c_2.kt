package d1

import androidx.compose.ui.Alignment

/** Stand-in for the minified Alignment.Companion: the alignments the callers read. */
object c_2 {
    @JvmField val d = d_2(Alignment.TopStart)
    @JvmField val e = d_2(Alignment.TopCenter)
    @JvmField val f = d_2(Alignment.TopEnd)
    @JvmField val h = d_2(Alignment.Center)
    @JvmField val i = d_2(Alignment.CenterEnd)
    @JvmField val m = g_2(Alignment.Top)
    @JvmField val n = g_2(Alignment.CenterVertically)
    @JvmField val o = f_2(Alignment.Start)
}
