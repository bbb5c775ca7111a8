/*
 * Reaches two private parts of Compose foundation's lazy-layout item animation through Java
 * reflection. The first is the interruption spring, held as a static field of the file's class.
 * The second is the lambda class that animatePlacementDelta passes to animateTo, built from the
 * item animation and the target offset. Every call looks the class up by name, so a missing member
 * throws at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package scrolling

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.ui.unit.IntOffset

/** The spring an interrupted placement animation falls back to (LazyLayoutItemAnimationKt's private InterruptionSpec). */
object ScrollLimit {
    /**
     * Reads the static field with get(null). Each access repeats the class and field lookup
     * instead of caching the result.
     */
    @JvmStatic
    val DEFAULT: SpringSpec<IntOffset>
        get() = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimationKt")
            .getDeclaredField("InterruptionSpec")
            .apply { isAccessible = true }
            .get(null) as SpringSpec<IntOffset>
}

/** animatePlacementDelta's animateTo block (LazyLayoutItemAnimation$animatePlacementDelta$1$1), built by its own class. */
fun ScrollCallback(animation: LazyLayoutItemAnimation, animationTarget: Long, arity: Int): Animatable<IntOffset, AnimationVector2D>.() -> Unit =
    Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation\$animatePlacementDelta\$1\$1")
        .getDeclaredConstructor(LazyLayoutItemAnimation::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(animation, animationTarget) as Animatable<IntOffset, AnimationVector2D>.() -> Unit
