/*
 * Maps a pair of a stopped flag and a count to SharingCommand emissions on the given collector,
 * and records START in the owner's shared started flag.
 */
package app.media

import state.StartState

import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleCollector(private val owner: StartState) : suspend (FlowCollector<Any?>, Pair<*, *>) -> Unit {
    companion object {
        /**
         * Passed to delay before STOP is sent.
         */
        private const val TIMEOUT_MILLIS = 5000L
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Pair<*, *>) {
        val stopped = value.first as Boolean
        val count = (value.second as Number).toInt()
        // For example, (false, 0) or (true, 3) waits 5000 ms and then emits STOP.
        if (count <= 0 || stopped) {
            delay(TIMEOUT_MILLIS)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
            return
        }
        // compareAndSet only turns null into true, so later STARTs leave the flag unchanged.
        collector.emit(SharingCommand.START)
        (owner.started as MutableStateFlow<Boolean?>).compareAndSet(null, true)
    }
}
