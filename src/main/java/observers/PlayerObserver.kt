package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * The video player's lifecycle observer (app/media/ui/SwitchLambda.kt's last kind adds it to the
 * screen's lifecycle), written from that caller and the app's other player observer
 * (effects.PlayerObserver): when the lifecycle pauses, it pauses [player].
 */
class PlayerObserver(val player: ExoPlayer) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.pause()
        }
    }
}
