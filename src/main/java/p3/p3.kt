package p3


// app/compose/SuspendActionLambda.kt kind 3: the pointer-input scope's withTimeout.

/**
 * SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine, private to Compose UI: its
 * public supertype. Its pending pointer continuation is a private field, read by reflection.
 */
typealias PointerEventHandlerCoroutine = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** PointerEventHandlerCoroutine.pointerAwaiter. */
var androidx.compose.ui.input.pointer.AwaitPointerEventScope.pendingPointerAwaiter: kotlinx.coroutines.CancellableContinuation<Any?>?
    @Suppress("UNCHECKED_CAST")
    get() = pointerAwaiter.get(this) as kotlinx.coroutines.CancellableContinuation<Any?>?
    set(value) = pointerAwaiter.set(this, value)

private val pointerAwaiter by lazy {
    Class.forName("androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl\$PointerEventHandlerCoroutine")
        .getDeclaredField("pointerAwaiter").apply { isAccessible = true }
}
