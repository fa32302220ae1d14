package systems.elrinor.poc;

import kotlin.jvm.functions.Function1;

// Routes a one-argument callback on a Master or Store to the handler selected by kind.
public final class ObjectFunction implements Function1 {

    public final int kind;
    /**
     * A Master when kind is 0. For any other kind it must be a Store, or the cast throws.
     */
    public final Object target;

    public ObjectFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: return MainActivity.talkgroupName((Master) target, (Integer) obj);
            default: return Store.onMicAutoGainChanged((Store) target, (Float) obj);
        }
    }
}
