package a0

import androidx.compose.foundation.text.KeyboardActions
import k1.call

/** Stand-in for the minified KeyboardActions(onDone, onGo); the actions get their scope as a k1_2. */
class l1_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, mask: Int) {
    @JvmField val real = KeyboardActions(
        onDone = if (mask and 1 != 0 || onDone == null) null else ({ onDone.call(k1_2(this)) }),
        onGo = if (mask and 2 != 0 || onGo == null) null else ({ onGo.call(k1_2(this)) }))
}
