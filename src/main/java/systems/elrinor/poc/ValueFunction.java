package systems.elrinor.poc;

import java.io.File;
import java.util.HashMap;

import r0.a1_2;

import v4.c_2;

// Routes a one-argument callback over two captured values to the handler selected by kind.
public final class ValueFunction implements c_2 {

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
        // second's type also follows kind: c.j_2, a1_2 or HashMap. A mismatch throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0: return MainActivity.onAprsToggled((MainActivity) target, (c.j_2) second, ((Boolean) obj).booleanValue());
            case 1: return MainActivity.onAirCountrySelected((MainActivity) target, (a1_2) second, ((Integer) obj).intValue());
            default: return PttScan.recordFileSource((File) target, (HashMap) second, (String) obj);
        }
    }
}
