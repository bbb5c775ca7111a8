package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders (BuildersKt) under the names the code calls them by. */
object CoroutineBuilders {

    /** The application's own scope, for work that outlives any screen. */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = applicationScope.launch(block = block)

    /**
     * launch$default: bit 0 of [mask] drops [context], bit 1 drops [start]. [block] is a suspend
     * lambda, often a compiled one that implements (CoroutineScope, Continuation) -> Any?.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        @Suppress("UNCHECKED_CAST") (block as suspend CoroutineScope.() -> Unit)
    )
}
