package n9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Kind 17 is kotlinx.coroutines' trySendBlocking's blocking send of Unit (ChannelsKt's
 * trySendBlocking$2), built by its own constructor (app/draw/DispatchLambda.kt kind 2).
 */
@Suppress("UNCHECKED_CAST")
fun d(channel: SendChannel<*>, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? {
    require(kind == 17) { "kind $kind" }
    val type = Class.forName("kotlinx.coroutines.channels.ChannelsKt__ChannelsKt\$trySendBlocking\$2")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(channel, Unit, continuation) as suspend CoroutineScope.() -> Any?
}
