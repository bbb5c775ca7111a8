package yn

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' CoroutineScope, and its context (app/ui/lambdas/SwitchingLambda.kt kind 7). */
typealias c_2 = CoroutineScope

val CoroutineScope.scopeContext: CoroutineContext get() = coroutineContext
