package d1;

import androidx.compose.ui.Modifier;

/** Stand-in for the minified Modifier.Companion: a is the empty Modifier. */
public final class m_2 extends p_2.W {
    public static final m_2 a = new m_2();
    private m_2() { super(Modifier.Companion); }
}
