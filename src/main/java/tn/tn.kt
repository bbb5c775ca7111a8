package tn

import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** BuildersKt. */
object w_2 {
    /** launch$default (see CoroutineBuilders.launch). */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, defaults)

    /** DelayKt.delay, merged into the same class. */
    @JvmStatic
    suspend fun k(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
