package c7

import androidx.media3.common.BasePlayer

// media3's BasePlayer under its renamed name (ui/textfield/TextFieldCallback kind 24: the video
// player's seek).

/** BasePlayer. */
typealias f_2 = BasePlayer

/** BasePlayer.seekToCurrentItem(positionMs, seekCommand) (private, by reflection). */
fun BasePlayer.E(seekCommand: Int, positionMs: Long) {
    BasePlayer::class.java
        .getDeclaredMethod("seekToCurrentItem", Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, positionMs, seekCommand)
}
