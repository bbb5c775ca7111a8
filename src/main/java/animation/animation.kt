package animation

// compose-foundation's snapping approach animation (SnapFlingBehavior.kt) as the copy in
// app/dispatch/DispatchWrapper.kt names it. Its interface (ApproachAnimation), its result class
// (AnimationResult) and its decay helper (animateDecay) are private to the library, so the first two
// are named by their public supertype and the helper is called by reflection.

/** foundation's private ApproachAnimation interface. */
typealias AnimationRunner = Any

/** foundation's private snapping AnimationResult<Float, AnimationVector1D>. */
typealias AnimationResult = Any

object Animations {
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
