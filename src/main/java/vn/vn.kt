package vn

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import runtime.privateField

/** Channel.tryReceive(), its ChannelResult boxed. */
fun Channel<*>.b(): Any = tryReceive()

/** ChannelResult's statics. */
object ChannelResults {
    /** ChannelResult.getOrNull() of a boxed result. */
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

// app/draw/DispatchLambda.kt kinds 2 and 3: a producer's channel (datastore's file observer) and
// DataStore SimpleActor's message queue.

/** ProducerScope, its channel and trySend (the result's holder: Unit, or a ChannelResult.Failed). */
typealias r_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

/** The boxed ChannelResult's internal holder, read by reflection (an accessor to it breaks the compiler). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.trySendHolder(element: Any?): Any? =
    (trySend(element) as Any).privateField("holder")

/** BufferedChannel's protected closeOrCancelImpl, by reflection (an accessor to it breaks the compiler). */
fun kotlinx.coroutines.channels.SendChannel<*>.closeOrCancelImpl(cause: Throwable?, cancel: Boolean): Boolean =
    Class.forName("kotlinx.coroutines.channels.BufferedChannel")
        .getDeclaredMethod("closeOrCancelImpl", Throwable::class.java, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, cause, cancel) as Boolean

/** ProducerScope, as callbackFlow's block captures it (ui/textfield/TextFieldCallback kind 11). */
typealias s_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

/** SendChannel.close(cause). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.j0(cause: Throwable?): Boolean = close(cause)
