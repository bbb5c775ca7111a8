package ui.premiumplans

import kotlinx.coroutines.CoroutineScope
import premium.RestartEvent
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas of the app that the build merged into one class; kind picks the body. The
 * continuation argument is the compiled lambda's and is not kept.
 *
 * Kind 3 (premium plans, while its state is not initialized): sends the opening event.
 */
class PremiumPlansInitEffect(
    @JvmField val onEvent: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (onEvent as (Any?) -> Unit)(RestartEvent)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
