@file:Suppress("UNCHECKED_CAST")

package playlist

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import runtime.privateField

/** Transition's _animations (private, read by reflection). */
val Transition<*>.tracks: MutableList<Any?>
    get() = privateField("_animations") as MutableList<Any?>

/** Transition's _transitions (private, read by reflection). */
val Transition<*>.children: MutableList<Any?>
    get() = privateField("_transitions") as MutableList<Any?>

/** InfiniteTransition's _animations (private, read by reflection). */
val InfiniteTransition.observers: androidx.compose.runtime.collection.MutableVector<Any?>
    get() = privateField("_animations") as androidx.compose.runtime.collection.MutableVector<Any?>

/** InfiniteTransition's refreshChildNeeded state (private, read by reflection). */
val InfiniteTransition.active: MutableState<Boolean>
    get() = privateField("refreshChildNeeded\$delegate") as MutableState<Boolean>

/**
 * What Transition.animateTo's DisposableEffect returns: the library's own empty onDispose result
 * (its class has no Kotlin name, so it is made by reflection).
 */
fun PlaylistHandle(): DisposableEffectResult =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$invoke\$\$inlined\$onDispose\$1")
        .getDeclaredConstructor()
        .newInstance() as DisposableEffectResult

/** MutableState's setter as the compiled code calls it. */
fun MutableState<Boolean>.setValue(value: Boolean) {
    this.value = value
}
