package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k1.anyColor

/** Stand-in for the minified holder of BackgroundKt, ClickableKt and BasicMarqueeKt members. */
object a_2 {
    /** background(color, shape) */
    @JvmStatic fun b(m: Modifier, color: Any, shape: Shape): Modifier = m.background(color.anyColor(), shape)
    /** clickable(enabled, onClickLabel, onClick); mask bits 1 and 2 leave enabled and the label at their defaults. */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else label) { onClick.invoke() }
    /** combinedClickable(onLongClick, onClick) */
    @JvmStatic fun g(m: Modifier, onLongClick: Function0<*>, onClick: Function0<*>): Modifier =
        m.combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }
    /** Modifier.basicMarquee() */
    @JvmStatic fun d(): Modifier = Modifier.basicMarquee()
}
