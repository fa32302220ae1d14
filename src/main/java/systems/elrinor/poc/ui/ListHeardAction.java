package systems.elrinor.poc.ui;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks the target. Kind 0 needs a LazyListState source, and any other kind needs an AirUi, or the
 * cast in invoke throws.
 */
public final class ListHeardAction implements Function0 {
    public final int kind;
    public final Object source;

    public ListHeardAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentsKt.heardSnapshot((LazyListState) this.source);
            default:
                return AirKt.invokeOnCountry((AirUi) this.source);
        }
    }
}
