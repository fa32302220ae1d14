package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import k1.call

/** Stand-in for the minified holder of FocusRequesterModifierKt and FocusChangedModifierKt. */
object a_2 {
    /** focusRequester(requester) */
    @JvmStatic fun a(m: Modifier, requester: i1.o_2): d1.p_2 = d1.p_2.of(m.focusRequester(requester.real))
    /** onFocusChanged(onChanged); the callback gets the state as an i1.s_2. */
    @JvmStatic fun b(m: Modifier, onChanged: Function1<*, *>): d1.p_2 = d1.p_2.of(m.onFocusChanged { onChanged.call(i1.s_2(it)) })
}
