@file:Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose runtime's names as the code calls them. */

/** ComposableLambdaImpl(key, tracked, block), built as composableLambdaInstance does. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The runtime's IntRef. */
typealias IntBox = IntRef

val IntRef.value: Int
    get() = element

typealias RuntimeComposer = Composer

/** shouldExecute with its arguments in the order the lowered code passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** ScopeUpdateScope.updateScope as a property the lowered code assigns; it can't be read. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock can only be set")
    set(block) = updateScope(block)

/** The value rememberedValue() answers for an empty slot. */
object RememberSentinels {
    val EMPTY: Any? get() = Composer.Empty
}

/**
 * Runs [content] with a composer that compiled code hands over: a composable lambda is a
 * (Composer, Int) -> Unit at run time. Only the force bit of [changed] is passed on.
 */
fun callWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * A composable lambda as the composable function type it stands for, unchecked: compiled code hands
 * over ComposableLambda objects, which implement every arity at once, and Kotlin's checked cast
 * would count their arity as the first FunctionN they implement.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lambda(value: Any?): T = value as T

/** The value of a library object's private field [name], declared by its own class (read by reflection). */
fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** A clickable's pressed-interaction state (what its dispose effect cancels) under a made-up name. */
typealias EffectTarget = androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press?>
