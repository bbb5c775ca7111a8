/*
 * Starts Compose animation suspend calls for callers that pass a raw Continuation and a defaults
 * mask. Each of the first two wraps the real call in a suspend lambda and starts it on that
 * continuation without interception. The result is either COROUTINE_SUSPENDED or the finished
 * value. The snap-fling decay call instead reaches foundation's private animateDecay by
 * reflection. It hands that function the current continuation, so its suspension passes straight
 * back to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** foundation's private snapping AnimationResult<Float, AnimationVector1D>. */
typealias AnimationResult = Any

/** Animatable.animateTo with its own velocity as the initial one (animateTo$default, bit 2 of [mask]), continuing [cont]. */
object AnimatedValue {
    /**
     * The initial velocity is always animatable.velocity, the value animateTo would use by
     * default. A null spec falls back to the animatable's defaultSpringSpec.
     */
    @JvmStatic
    fun <T, V : AnimationVector> animateTo(
        animatable: Animatable<T, V>,
        target: T,
        spec: AnimationSpec<T>?,
        block: Any?,
        cont: Continuation<*>,
        mask: Int,
    ): Any? =
        suspend {
            // The block is cast to a receiver lambda on the animatable; null means no per-frame
            // callback.
            animatable.animateTo(
                target,
                spec ?: animatable.defaultSpringSpec,
                animatable.velocity,
                block as (Animatable<T, V>.() -> Unit)?,
            )
        }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

/** SuspendAnimationKt.animate(initialValue, targetValue, ...) (animate$default: bits 2 and 3 of [mask] drop the initial velocity and the spec), continuing [cont]. */
object Animations {
    /**
     * The initial velocity is always 0f. The spec becomes spring() when bit 3 of mask is set or
     * spec is null. For example, mask 8 with a tween spec still animates with spring(), while mask
     * 4 keeps the tween.
     */
    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: AnimationSpec<Float>?,
        block: Any,
        cont: Continuation<*>,
        mask: Int,
    ): Any? =
        suspend {
            // This resolves to the imported top-level animate, since neither member of this object
            // takes these five arguments. The block receives the value and the velocity on each
            // frame.
            animate(
                initialValue,
                targetValue,
                0f,
                if (mask and 8 != 0 || spec == null) spring() else spec,
                block as (Float, Float) -> Unit,
            )
        }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    /** SnapFlingBehavior.kt's animateDecay(scope, targetOffset, animationState, decayAnimationSpec, onAnimationStep). */
    suspend fun animate(
        scope: androidx.compose.foundation.gestures.ScrollScope,
        target: Float,
        state: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
        spec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
        callback: (Float) -> Unit
    ): Any = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        Class.forName("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt")
            .getDeclaredMethod(
                "animateDecay",
                androidx.compose.foundation.gestures.ScrollScope::class.java,
                Float::class.javaPrimitiveType,
                androidx.compose.animation.core.AnimationState::class.java,
                androidx.compose.animation.core.DecayAnimationSpec::class.java,
                Function1::class.java,
                kotlin.coroutines.Continuation::class.java
            ).apply { isAccessible = true }
            .invoke(null, scope, target, state, spec, callback, continuation)
    }
}
