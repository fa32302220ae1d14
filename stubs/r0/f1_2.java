package r0;

import androidx.compose.runtime.IntState;

/** Stand-in for the minified MutableIntState: h() is its int value. */
public interface f1_2 extends IntState {
    default int h() { return getIntValue(); }
}
