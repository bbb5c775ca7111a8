package k2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/** Compose runtime's Composer under its renamed name, and its members as the code calls them. */
typealias t_2 = Composer

fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.Q() = skipToGroupEnd()

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

// Members that lowered Compose code (ui/premiumplans/PremiumPlansScreen.kt) calls under renamed
// names: restart and replace groups, remembered slots, change checks and node creation.
fun Composer.X(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()

fun Composer.V(key: Int) = startReplaceGroup(key)

/** Ends a node (true) or a replace group (false); the compiled composer has one end(isNode). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.K(): Any? = rememberedValue()

fun Composer.g0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.Z() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.j0() = useNode()

val Composer.S: Boolean get() = inserting

val Composer.T: Int get() = compoundKeyHash

fun Composer.l(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** The restart lambda of a scope: setting it hands the lambda to updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

/** Compose runtime's MutableState, as the lowered code uses it (raw). */
typealias c1_2 = androidx.compose.runtime.MutableState<Any?>

/** Composer.Empty, the value of a slot that holds nothing yet. */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}

// Downloads and viewer (app/downloads, app/media/viewer, app/lambdas/LambdaDispatcher.kt): the
// runtime's types under the names their compiled code gives them.

/** State, as the lowered code reads it (raw). */
typealias v2_2 = androidx.compose.runtime.State<Any?>

/** The composition local map a node is given (PersistentCompositionLocalMap). */
typealias s1_2 = androidx.compose.runtime.CompositionLocalMap

/** The type of Composer.Empty, the value of an empty slot. */
typealias x0_2 = Any

/** A restart scope (RecomposeScopeImpl), as endRestartGroup hands it back. */
typealias w1_2 = androidx.compose.runtime.ScopeUpdateScope

/** A composition local that can be provided. */
typealias w2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>


// app/flow (ValueReference, PositiveCheck): State's getter as the compiled code calls it.

/** State.value, called as its JVM getter. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

// app/flow (ContainerContent, TimedContent): Composer.skipping as the compiled code calls it.

fun Composer.z(): Boolean = skipping

fun Composer.e(value: Long): Boolean = changed(value)

// app/input/InputUtils.kt (rememberSpeedAnimation, lottie-compose's compiled code): the older
// replaceable group start; its end is the same endGroup that p(false) reaches.

fun Composer.W(key: Int) = startReplaceableGroup(key)

/** MutableState's value set (app/draw/DispatchLambda.kt kinds 7, 12 and 13). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** AndroidUiFrameClock and its choreographer (app/draw/DispatchLambda.kt kind 26). */
typealias n1_2 = androidx.compose.ui.platform.AndroidUiFrameClock

val androidx.compose.ui.platform.AndroidUiFrameClock.C: android.view.Choreographer get() = choreographer
