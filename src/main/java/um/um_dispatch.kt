package um

/** EmptyCoroutineContext (app/draw/DispatchLambda.kt kind 2). */
object j_2 {
    @JvmField
    val B: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
