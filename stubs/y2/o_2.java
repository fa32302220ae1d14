package y2;

import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.style.TextForegroundStyle;

/** Stand-in for the minified TextForegroundStyle: a view of the real one. */
public class o_2 {
    public final TextForegroundStyle real;
    o_2(TextForegroundStyle real) { this.real = real; }
    /** A brush style (the only kind with a shader brush) is seen as a b_2. */
    public static o_2 of(TextForegroundStyle s) { return s.getBrush() instanceof ShaderBrush ? new b_2(s) : new o_2(s); }
    /** takeOrElse(other) */
    public o_2 c(kotlin.jvm.functions.Function0<?> other) { return of(real.takeOrElse(() -> ((o_2) other.invoke()).real)); }
}
