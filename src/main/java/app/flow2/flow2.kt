package app.flow2

/**
 * kotlinx.coroutines' onCompletion step FlowKt__EmittersKt.invokeSafely(collector, action, cause)
 * (private to kotlinx.coroutines, reached by reflection): CollectContinuation is its continuation.
 */
fun invokeSafely(collector: Any?, action: Any?, cause: Throwable?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    Class.forName("kotlinx.coroutines.flow.FlowKt__EmittersKt").declaredMethods
        .first { it.name == "invokeSafely\$FlowKt__EmittersKt" }
        .apply { isAccessible = true }
        .let {
            try {
                it.invoke(null, collector, action, cause, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
