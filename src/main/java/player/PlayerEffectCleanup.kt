package player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * What PlayerEffect's other modes return: no observer was added, and disposing releases
 * [player]. Written from its one caller (PlayerEffect.kt, kind 0).
 */
class PlayerEffectCleanup(
    val player: ExoPlayer,
    val listener: () -> Unit,
    val listeners: State<LifecycleOwner>,
    val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        player.release()
    }
}
