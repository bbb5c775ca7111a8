@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.copy
import androidx.compose.runtime.State
import runtime.privateField

/** TwoWayConverter.convertToVector. */
val <T, V : androidx.compose.animation.core.AnimationVector> TwoWayConverter<T, V>.a: (T) -> V get() = convertToVector

/** The animation state's value state (private). */
@Suppress("UNCHECKED_CAST")
val AnimationState<Float, AnimationVector1D>.animationValueState: State<Float> get() = privateField("value\$delegate") as State<Float>

/** AnimationState.copy(value = value); [defaults] leaves the other parameters at their defaults. */
fun AnimationSpecFactory.copy(state: AnimationState<Float, AnimationVector1D>, value: Float, velocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
    state.copy(value = value)

/** TwoWayConverter.convertFromVector. */
@Suppress("UNCHECKED_CAST")
val <T, V : androidx.compose.animation.core.AnimationVector> TwoWayConverter<T, V>.fromVectorFunction: (Any?) -> T get() = convertFromVector as (Any?) -> T
