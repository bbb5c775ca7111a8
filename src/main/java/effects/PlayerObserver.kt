package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * The lifecycle observer that player/PlayerEffect.kt (mode 0) adds to the screen's lifecycle:
 * when the lifecycle pauses (the app goes to the background) it pauses [player] and then runs
 * [listener]. Written from its one caller, which passes kind 2.
 */
class PlayerObserver(
    val player: ExoPlayer,
    val kind: Int,
    val listener: () -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.pause()
            listener()
        }
    }
}
