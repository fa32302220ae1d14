package a0

import androidx.compose.foundation.text.KeyboardActions

/** Stand-in for the minified KeyboardActions(onDone, onGo); the actions get their scope as a k1_2. */
class l1_2(onDone: Function1<Any?, Any?>?, onGo: Function1<Any?, Any?>?, mask: Int) {
    @JvmField val real = KeyboardActions(
        onDone = if (mask and 1 != 0 || onDone == null) null else ({ onDone.invoke(k1_2(this)) }),
        onGo = if (mask and 2 != 0 || onGo == null) null else ({ onGo.invoke(k1_2(this)) }))
}
