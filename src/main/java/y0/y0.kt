package y0

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Compose animation-core's AnimationSpecKt (spring, tween) under its renamed name. */
object AnimationSpecFactory {
    /**
     * spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold); defaults bit 0
     * leaves the damping ratio, bit 1 the stiffness, bit 2 the threshold at their defaults.
     */
    @JvmStatic
    fun <T> spring(stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        spring(
            stiffness = if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold,
        )

    /** tween(durationMillis, easing = easing); defaults bit 1 the delay, bit 2 the easing at their defaults. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Any?): TweenSpec<Float> =
        if (defaults and 4 != 0) tween(durationMillis) else tween(durationMillis, easing = easing as androidx.compose.animation.core.Easing)
}

val androidx.compose.animation.core.AnimationVector2D.a: Float get() = v1

// app/compose/SuspendActionLambda.kt kinds 0 and 2: the selection magnifier's animation and a
// default spring.

/** Animatable (raw). */
typealias AnyAnimatable = androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>

/** Animatable.animateTo(targetValue, animationSpec). */
@Suppress("UNCHECKED_CAST")
suspend fun androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>.animateToAny(
    targetValue: Any?,
    animationSpec: androidx.compose.animation.core.AnimationSpec<*>,
) = animateTo(targetValue, animationSpec as androidx.compose.animation.core.AnimationSpec<Any?>)

/** Animatable.value (app/draw/DispatchLambda.kt kind 4). */
fun androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>.animatableValue(): Any? = value

/** AnimationScope and its value state (private: by reflection) (app/draw/DispatchLambda.kt kind 10). */
typealias AnyAnimationScope = androidx.compose.animation.core.AnimationScope<*, *>

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationScope<*, *>.scopeValueState: androidx.compose.runtime.State<Any?>
    get() = androidx.compose.animation.core.AnimationScope::class.java.getDeclaredField("value\$delegate")
        .apply { isAccessible = true }.get(this) as androidx.compose.runtime.State<Any?>
