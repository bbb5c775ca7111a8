/*
 * Serves as one callback whose behaviour depends on variant. Most variants cast the argument to
 * the expected type and store it in stateHolder. Variants 0 and 2 instead treat the held value as
 * a function and pass the argument to it. Variant 1 toggles an ExoPlayer's device mute. Every
 * variant returns Unit except 0, which returns the function's result as a Float.
 */
@file:Suppress("DEPRECATION", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.selection.Selection
import androidx.media3.common.BasePlayer
import androidx.compose.runtime.MutableState

class SettingsUpdateHandler(
    val stateHolder: MutableState<Any?>,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Example: if the held function maps 14f to the Int 16, the handler returns 16.0f;
                // a non-Float argument or a held value that is not a function throws
                // ClassCastException.
                val updatedFontSize = result as Float
                return ((stateHolder.value as Function1<Any?, Any?>).invoke(updatedFontSize) as Number).toFloat()
            }
            1 -> {
                val player = result as ExoPlayer
                val basePlayer = player as BasePlayer
                // isDeviceMuted() is called twice: once for the stored flag and again, negated, as the
                // argument to setDeviceMuted.
                val isMuted = basePlayer.isDeviceMuted
                // Example: on a muted device, stateHolder receives true and setDeviceMuted(false)
                // unmutes it, so the stored flag is the state before the toggle.
                stateHolder.value = isMuted
                player.setDeviceMuted(!basePlayer.isDeviceMuted)
                return Unit
            }
            2 -> {
                // Passes the Selection to the held function and leaves stateHolder's own value
                // unchanged.
                val selection = result as Selection
                (stateHolder.value as Function1<Any?, Any?>).invoke(selection)
                return Unit
            }
            3 -> {
                val textFieldValue = result as TextFieldValue
                // Variants 3 and 4 and the else branch do the same thing, so any variant above 8
                // also expects a TextFieldValue.
                stateHolder.value = textFieldValue
                return Unit
            }
            4 -> {
                val textFieldValue = result as TextFieldValue
                stateHolder.value = textFieldValue
                return Unit
            }
            5 -> {
                val updatedName = result as String
                // Variants 5 through 8 each store a plain String; any other argument type throws
                // ClassCastException.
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
                val textFieldValue = result as TextFieldValue
                stateHolder.value = textFieldValue
                return Unit
            }
        }
    }
}
