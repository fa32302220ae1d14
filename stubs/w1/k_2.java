package w1;

import androidx.compose.ui.input.pointer.PointerEventPass;

/** Stand-in for the minified PointerEventPass. */
public enum k_2 {
    Initial(PointerEventPass.Initial), Main(PointerEventPass.Main), Final(PointerEventPass.Final);
    public final PointerEventPass real;
    k_2(PointerEventPass real) { this.real = real; }
}
