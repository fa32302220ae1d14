package a3;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/** Stand-in for the minified FontScaleConverterFactory. */
public final class b_2 {
    private b_2() {}
    /** The factory's font-size table; callers only read it to start the factory. */
    public static final float[] a = new float[0];
    /** forScale */
    public static a_2 a(float scale) {
        FontScaleConverter c = FontScaleConverterFactory.INSTANCE.forScale(scale);
        return c == null ? null : new a_2(c);
    }
}
