package d2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Stand-in for the minified CompositionLocalsKt: i is LocalFocusManager (seen as an i1.l_2), l LocalHapticFeedback (an s1.a_2). */
public final class s1_2 {
    private s1_2() {}
    public static final r0.p2_2 i = new r0.p2_2(CompositionLocalsKt.getLocalFocusManager(), v -> new i1.l_2((FocusManager) v), v -> v);
    public static final r0.p2_2 l = new r0.p2_2(CompositionLocalsKt.getLocalHapticFeedback(), v -> new s1.a_2((HapticFeedback) v), v -> v);
}
