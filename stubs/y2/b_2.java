package y2;

import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.style.TextForegroundStyle;

/** Stand-in for the minified BrushStyle: a is its brush, b its alpha. */
public final class b_2 extends o_2 {
    public final ShaderBrush a;
    public final float b;
    public b_2(ShaderBrush a, float b) { this(TextForegroundStyle.Companion.from(a, b)); }
    b_2(TextForegroundStyle real) { super(real); a = (ShaderBrush) real.getBrush(); b = real.getAlpha(); }
}
