package systems.elrinor.poc;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

// Routes a string callback over a source and table to the PttScan handler selected by kind.
public final class PttSinkFunction implements Function1 {

    public final int kind;
    /**
     * The same source and table go to every handler, whichever kind is chosen.
     */
    public final String source;

    public final HashMap table;

    public PttSinkFunction(String source, HashMap table, int kind) {
        this.kind = kind;
        this.source = source;
        this.table = table;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1 all go to addSourceFromSystem. obj must be a String or null in
        // each case.
        switch (kind) {
            case 0:
                return PttScan.addSourceChecked(source, table, (String) obj);
            case 1:
                return PttScan.addSourceFromScan(source, table, (String) obj);
            default:
                return PttScan.addSourceFromSystem(source, table, (String) obj);
        }
    }
}
