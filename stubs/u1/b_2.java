package u1;

/** Stand-in for the minified Compose KeyEvent (boxed form): a is the Android key event. */
public final class b_2 {
    public final android.view.KeyEvent a;
    public b_2(android.view.KeyEvent a) { this.a = a; }
}
