/*
 * Wraps a KeyEvent so equality and hashing follow the wrapped event; reading them before
 * nativeKeyEvent is set throws.
 */
package unnamed

import android.view.KeyEvent

class KeyEventHolder {
    lateinit var nativeKeyEvent: KeyEvent

    override fun equals(other: Any?): Boolean =
        other is KeyEventHolder && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
