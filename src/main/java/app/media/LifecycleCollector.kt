package app.media

import qm.B
import qm.C
import qm.l_2

import state.StartState

import tn.w_2

import app.flow2.d1_2
import app.flow2.b
import app.flow2.i_2
import app.flow2.n
import app.flow2.u0_2

class LifecycleCollector(private val owner: StartState) : suspend (i_2, l_2) -> Unit {
    companion object {
        /**
         * Passed to w_2.k before STOP is sent.
         */
        private const val TIMEOUT_MILLIS = 5000L
    }

    override suspend fun invoke(collector: i_2, value: l_2) {
        val stopped = value.B as Boolean
        val count = (value.C as Number).toInt()
        // A zero or negative count and a stopped state both take the stop path. START is sent only
        // when neither holds.
        if (count <= 0 || stopped) {
            w_2.k(TIMEOUT_MILLIS)
            collector.b(u0_2.STOP)
            w_2.k(Long.MAX_VALUE)
            collector.b(u0_2.STOP_AND_RESET_REPLAY_CACHE)
            return
        }
        collector.b(u0_2.START)
        (owner.started as d1_2).n(null, true)
    }
}
