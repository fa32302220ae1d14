package c2;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for the minified ComposeUiNode: a is its Companion. */
public final class k_2 {
    private k_2() {}
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;
}
