package player

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.exoplayer.ExoPlayer

/**
 * What app/media/ui/SwitchLambda.kt's last kind returns, written from that caller and the player
 * screen's own dispose effect: disposing removes [observer] from [lifecycle] and releases [player].
 */
class PlayerDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserver,
    val player: ExoPlayer,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
        player.release()
    }
}
