package animspec

/** compose-animation-core's DecayAnimationSpec for a Float. */
typealias AnimationTarget = androidx.compose.animation.core.DecayAnimationSpec<Float>

/** compose-animation-core's AnimationState(initialValue, initialVelocity) (the `$default` mask leaves the rest at their defaults). */
object SpringSpecs {
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, defaults: Int) =
        androidx.compose.animation.core.AnimationState(initialValue, initialVelocity)
}
