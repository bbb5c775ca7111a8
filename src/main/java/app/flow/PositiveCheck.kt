/*
 * Reports whether an animation state's current value, read as a Float, is above zero, so 0 and NaN
 * give false. Both modes behave alike.
 */
package app.flow

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.AnimationState

class PositiveCheck(value: AnimationState<*, *>, val mode: Int) :
    Lambda<Any?>(0), () -> Any? {
    val state: State<Any?> = value

    override fun invoke(): Any? {
        when (mode) {
            0 -> return (state.value as Number).toFloat() > 0.0f
            else -> return (state.value as Number).toFloat() > 0.0f
        }
    }
}
