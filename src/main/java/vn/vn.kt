package vn

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

// kotlinx.coroutines' channels under their renamed names (app/coroutines/TaskDispatcher.kt kind 5).

typealias i_2 = Channel<*>

/** Channel.tryReceive(), its ChannelResult boxed. */
fun Channel<*>.b(): Any = tryReceive()

/** ChannelResult's statics. */
object l_2 {
    /** ChannelResult.getOrNull() of a boxed result. */
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
