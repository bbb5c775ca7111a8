package x0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn

// Compose animation under its renamed names.

typealias q = androidx.compose.animation.AnimatedVisibilityScope

/** EnterExitTransitionKt. */
object a0_2 {
    /** scaleIn(animationSpec, initialScale). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(animationSpec: FiniteAnimationSpec<*>, initialScale: Float): EnterTransition =
        scaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale)
}
