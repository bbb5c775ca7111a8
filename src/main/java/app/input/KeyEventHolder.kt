/*
 * Wraps a KeyEvent so that equality, hashing and text form all follow the wrapped event.
 */
package app.input

import android.view.KeyEvent

class KeyEventHolder(
    @JvmField val event: KeyEvent,
) {
    override fun equals(other: Any?): Boolean =
        other is KeyEventHolder && event == other.event

    override fun hashCode(): Int = event.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$event)"
}
