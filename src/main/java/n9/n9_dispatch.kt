package n9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Kind 17 is kotlinx.coroutines' trySendBlocking's blocking send of Unit (ChannelsKt's
 * trySendBlocking$2), built by its own constructor (app/draw/DispatchLambda.kt kind 2).
 */
@Suppress("UNCHECKED_CAST")
fun trySendBlockingBody(channel: SendChannel<*>, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? {
    require(kind == 17) { "kind $kind" }
    val type = Class.forName("kotlinx.coroutines.channels.ChannelsKt__ChannelsKt\$trySendBlocking\$2")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(channel, Unit, continuation) as suspend CoroutineScope.() -> Any?
}

/** LoadStates' statics. */
object LoadStatesCopies {
    /** LoadStates.IDLE. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmField
    val IDLE: androidx.paging.LoadStates = androidx.paging.LoadStates.IDLE

    /**
     * states.copy(...) with the states the mask leaves out (bit 0 refresh, 1 prepend, 2 append, as
     * copy$default reads it) set to LoadState.NotLoading.Incomplete.
     */
    @JvmStatic
    fun copy(states: androidx.paging.LoadStates, mask: Int): androidx.paging.LoadStates {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val incomplete = androidx.paging.LoadState.NotLoading.Incomplete
        return states.copy(
            refresh = if (mask and 1 == 0) incomplete else states.refresh,
            prepend = if (mask and 2 == 0) incomplete else states.prepend,
            append = if (mask and 4 == 0) incomplete else states.append,
        )
    }
}

/** MutableCombinedLoadStateCollection.computeNewState(previous, source, mediator) (private: by reflection). */
fun computeNewState(
    collection: Any,
    previous: androidx.paging.CombinedLoadStates?,
    source: androidx.paging.LoadStates,
    mediator: androidx.paging.LoadStates?,
): androidx.paging.CombinedLoadStates =
    Class.forName("androidx.paging.MutableCombinedLoadStateCollection")
        .getDeclaredMethod(
            "computeNewState",
            androidx.paging.CombinedLoadStates::class.java,
            androidx.paging.LoadStates::class.java,
            androidx.paging.LoadStates::class.java,
        )
        .apply { isAccessible = true }
        .invoke(collection, previous, source, mediator) as androidx.paging.CombinedLoadStates
