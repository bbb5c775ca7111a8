@file:Suppress("DEPRECATION", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.text.input.TextFieldValue as InputValue
import androidx.compose.foundation.text.selection.Selection
import androidx.media3.common.BasePlayer as f_2
import androidx.media3.exoplayer.ExoPlayer as x_2
import k2.c1_2

/**
 * The variant picks the branch. Each branch casts result to its own expected type, so a mismatched
 * input throws ClassCastException.
 */
class SettingsUpdateHandler(
    val stateHolder: c1_2,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        // Variants 0 and 2 pass the result to the function held in stateHolder, and variant 0
        // returns that function's answer as a Float. All other variants replace the stored value.
        when (variant) {
            0 -> {
                val updatedFontSize = result as Float
                return ((stateHolder.value as Function1<Any?, Any?>).invoke(updatedFontSize) as Number).toFloat()
            }
            1 -> {
                val player = result as ExoPlayer
                val f = player as f_2
                // A() is called twice: once for the stored flag and again, negated, as the
                // argument to v0.
                val isMuted = f.isDeviceMuted
                stateHolder.value = isMuted
                (player as x_2).setDeviceMuted(!f.isDeviceMuted)
                return Unit
            }
            2 -> {
                val genre = result as Selection
                (stateHolder.value as Function1<Any?, Any?>).invoke(genre)
                return Unit
            }
            3 -> {
                val artist = result as InputValue
                stateHolder.value = artist
                return Unit
            }
            4 -> {
                val album = result as InputValue
                stateHolder.value = album
                return Unit
            }
            5 -> {
                val updatedName = result as String
                stateHolder.value = updatedName
                return Unit
            }
            6 -> {
                val updatedEmail = result as String
                stateHolder.value = updatedEmail
                return Unit
            }
            7 -> {
                val updatedPostLink = result as String
                stateHolder.value = updatedPostLink
                return Unit
            }
            8 -> {
                val updatedMessage = result as String
                stateHolder.value = updatedMessage
                return Unit
            }
            else -> {
                val bitrate = result as InputValue
                stateHolder.value = bitrate
                return Unit
            }
        }
    }
}
