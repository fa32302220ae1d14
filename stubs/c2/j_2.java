package c2;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for the minified ComposeUiNode.Companion: its constructor (b) and setters (d modifier, e locals, f measure policy, g key hash). */
public final class j_2 {
    private j_2() {}
    public static final i_2 b = new i_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
