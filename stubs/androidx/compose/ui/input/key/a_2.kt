package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import k1.call

/** Stand-in for the minified KeyInputModifierKt. */
object a_2 {
    /** onPreviewKeyEvent(handler); the handler gets the event as a u1.b_2. */
    @JvmStatic fun b(m: Modifier, handler: Function1<*, *>): d1.p_2 =
        d1.p_2.of(m.onPreviewKeyEvent { handler.call(u1.b_2(it.nativeKeyEvent)) as Boolean })
}
