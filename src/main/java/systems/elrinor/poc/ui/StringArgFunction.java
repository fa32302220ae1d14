package systems.elrinor.poc.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 2 and above expect a SemanticsPropertyReceiver argument, while kind 1 expects an Integer. The text is
 * passed to every target.
 */
public final class StringArgFunction implements Function1 {
    public final int kind;
    public final String text;

    /**
     * Text comes before kind here, the reverse of the field order.
     */
    public StringArgFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PocKt.stepButtonSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 1:
                return SettingsKt$SettingsScreen$1$1$11.minuteLabel((Integer) obj, this.text);
            default:
                return PocKt.stepButtonSemantics(this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}
