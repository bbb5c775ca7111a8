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
