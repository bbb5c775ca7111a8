package tn

import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines under its renamed names.

typealias u_2 = CoroutineScope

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

/** kotlinx.coroutines' CoroutineStart. */
typealias v_2 = CoroutineStart

/** runBlocking(context, block) (app/draw/DispatchLambda.kt kind 2). */
fun w_2.z(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.runBlocking(context, block)
