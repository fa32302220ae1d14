package a3;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Stand-in for the minified FontScaleConverter: b is convertSpToDp, a convertDpToSp. */
public final class a_2 {
    private final FontScaleConverter real;
    a_2(FontScaleConverter real) { this.real = real; }
    public float b(float sp) { return real.convertSpToDp(sp); }
    public float a(float dp) { return real.convertDpToSp(dp); }
}
