@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

/**
 * SimpleProducerScope, whose close() paging's cancelable channel flow calls when its controller
 * ends (app/ui/lambdas/SwitchingLambda.kt kind 22).
 */
internal typealias r1_2 = androidx.paging.SimpleProducerScope<*>

/** SimpleProducerScope.channel, the channel a close hands on to. */
internal val androidx.paging.SimpleProducerScope<*>.B: kotlinx.coroutines.channels.SendChannel<*> get() = channel
