package w1;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;

/** Stand-in for the minified AwaitPointerEventScope: a view of the real one. */
public final class a0_2 {
    private final AwaitPointerEventScope real;
    public a0_2(AwaitPointerEventScope real) { this.real = real; }
    /** awaitPointerEvent(pass) */
    public Object a(k_2 pass, Continuation<Object> continuation) { return real.awaitPointerEvent(pass.real, continuation); }
}
