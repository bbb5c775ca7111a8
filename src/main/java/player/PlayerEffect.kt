/*
 * Supplies the body of a disposable effect for an ExoPlayer, chosen by mode. Mode 0 creates a
 * PlayerObserver, registers it on the current lifecycle and returns a DispatchRunnable as the
 * effect result. Every other mode returns a PlayerEffectCleanup built from the same player,
 * listener and lifecycle owner.
 */
package player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

import app.layout.DispatchRunnable

import effects.PlayerObserver

class PlayerEffect(
    val player: ExoPlayer,
    val listener: () -> Unit,
    val lifecycleOwner: State<LifecycleOwner>,
    val mode: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (mode) {
            0 -> {
                val observer = PlayerObserver(player, 2, listener)

                // The lifecycle owner's value is read once, when the effect starts. The observer
                // stays attached to that owner's lifecycle even if the state later changes.
                lifecycleOwner.value.lifecycle.addObserver(observer)

                DispatchRunnable(observer, 3, lifecycleOwner)
            }
            else -> PlayerEffectCleanup(player, listener, lifecycleOwner, 0)
        }
    }
}
