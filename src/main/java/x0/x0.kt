package x0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn

/** EnterExitTransitionKt. */
object a0_2 {
    /** scaleIn(animationSpec, initialScale). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(animationSpec: FiniteAnimationSpec<*>, initialScale: Float): EnterTransition =
        scaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale)

    /** IntOffset's companion, whose VisibilityThreshold the slide springs use. */
    @JvmField
    val a = androidx.compose.ui.unit.IntOffset.Companion

    /** fadeIn(animationSpec); defaults bit 1 leaves the initial alpha at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(animationSpec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** slideOutHorizontally(targetOffsetX = targetOffsetX). */
    @JvmStatic
    fun g(targetOffsetX: (Any?) -> Any?): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.slideOutHorizontally(targetOffsetX = { targetOffsetX(it) as Int })
}
