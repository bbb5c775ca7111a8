package ui.premiumplans

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas of the app that the build merged into one class; kind picks the body. The
 * continuation argument is the compiled lambda's and is not kept.
 *
 * Kind 9 (premium plans confetti): once the animation's progress has reached its end, calls
 * onEnd.
 */
class ConfettiEndEffect(
    @JvmField val progress: Any?,
    @JvmField val onEnd: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val progress = this.progress as State<Float>
                val onEnd = this.onEnd as () -> Unit
                if (progress.value == 1f) {
                    onEnd()
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
