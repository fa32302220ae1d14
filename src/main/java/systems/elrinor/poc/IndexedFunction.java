package systems.elrinor.poc;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stateless one-argument callbacks selected by kind.
public final class IndexedFunction implements Function1 {

    public final int kind;

    public IndexedFunction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return PttScan.isRegularFile((File) obj);
            case 1:
                return PttScan.isScanTarget((File) obj);
            case 2:
                return PttScan.isNeutralKind((PttScan.Hit) obj);
            case 3:
                return PttScan.actionOf((PttScan.Hit) obj);
            case 4:
                return Unit.INSTANCE;
            case 5:
                List list = (List) obj;
                // Only the first two elements are read. A shorter list throws
                // IndexOutOfBoundsException, and each element must be a Number.
                return new v.s_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * holder is ignored. This constructor always selects kind 6, which returns Unit.INSTANCE just like
     * kind 4.
     */
    public IndexedFunction(int id, v.l_2 holder) {
        this.kind = 6;
    }
}
