package systems.elrinor.poc;

import java.util.HashMap;

import v4.c_2;

// Routes a string callback over a prefix and table to the PttScan handler selected by kind.
public final class PttSinkFunction implements c_2 {

    public final int kind;
    /**
     * The same prefix and table go to every handler, whichever kind is chosen.
     */
    public final String prefix;

    public final HashMap table;

    public PttSinkFunction(String prefix, HashMap table, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.table = table;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.kind;
        HashMap table = this.table;
        // Kinds other than 0 and 1 all go to addSourceFromSystem. obj must be a String or null in
        // each case.
        switch (type) {
            case 0:
                String str = (String) obj;
                return PttScan.addSourceChecked(prefix, table, str);
            case 1:
                String str2 = (String) obj;
                return PttScan.addSourceFromScan(prefix, table, str2);
            default:
                String str3 = (String) obj;
                return PttScan.addSourceFromSystem(prefix, table, str3);
        }
    }
}
