/*
 * Seeks a media3 BasePlayer within its current item by calling its private seekToCurrentItem.
 */
package c7

import androidx.media3.common.BasePlayer

/** BasePlayer.seekToCurrentItem(positionMs, seekCommand) (private, by reflection). */
fun BasePlayer.seekToCurrentItem(seekCommand: Int, positionMs: Long) {
    // The reflective lookup runs on every call.
    BasePlayer::class.java
        .getDeclaredMethod("seekToCurrentItem", Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, positionMs, seekCommand)
}
