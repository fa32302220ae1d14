package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** Stand-in for the minified KeyInputModifierKt. */
object a_2 {
    /** onPreviewKeyEvent(handler); the handler gets the event as a u1.b_2. */
    @JvmStatic fun b(m: Modifier, handler: Function1<Any?, Any?>): d1.p_2 =
        d1.p_2.of(m.onPreviewKeyEvent { handler.invoke(u1.b_2(it.nativeKeyEvent)) as Boolean })
}
