package systems.elrinor.poc;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

// Routes a one-argument callback over two captured values to the handler selected by kind.
public final class ValueFunction implements Function1 {

    public final int kind;
    /**
     * A MainActivity for kinds 0 and 1, and a File for any other kind.
     */
    public final Object first;

    public final Object second;

    public ValueFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.first;
        // second's type also follows kind: c.j_2, MutableState or HashMap. A mismatch throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0: return MainActivity.onAprsToggled((MainActivity) target, (c.j_2) second, ((Boolean) obj).booleanValue());
            case 1: return MainActivity.onAirCountrySelected((MainActivity) target, (MutableState) second, ((Integer) obj).intValue());
            default: return PttScan.recordFileSource((File) target, (HashMap) second, (String) obj);
        }
    }
}
