package k2

import androidx.compose.runtime.Composer

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

val Composer.T: Int get() = compoundKeyHash

/** The restart lambda of a scope: setting it hands the lambda to updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

/** Compose runtime's MutableState, as the lowered code uses it (raw). */
typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>

// Downloads and viewer (app/downloads, app/media/viewer, app/lambdas/LambdaDispatcher.kt): the
// runtime's types under the names their compiled code gives them.

/** State, as the lowered code reads it (raw). */
typealias AnyState = androidx.compose.runtime.State<Any?>

/** A composition local that can be provided. */
typealias AnyProvidableCompositionLocal = androidx.compose.runtime.ProvidableCompositionLocal<*>

// app/flow (ValueReference, PositiveCheck): State's getter as the compiled code calls it.

/** State.value, called as its JVM getter. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** MutableState's value set (app/draw/DispatchLambda.kt kinds 7, 12 and 13). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
