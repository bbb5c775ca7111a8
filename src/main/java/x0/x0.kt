package x0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/** EnterExitTransitionKt. */
object EnterExitTransitions {
    /** scaleIn(animationSpec, initialScale). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaleIn(animationSpec: FiniteAnimationSpec<*>, initialScale: Float): EnterTransition =
        androidx.compose.animation.scaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale)

    /** IntOffset's companion, whose VisibilityThreshold the slide springs use. */
    @JvmField
    val intOffsetCompanion = androidx.compose.ui.unit.IntOffset.Companion

    /** fadeIn(animationSpec); defaults bit 1 leaves the initial alpha at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeIn(animationSpec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** slideOutHorizontally(targetOffsetX = targetOffsetX). */
    @JvmStatic
    fun slideOutHorizontally(targetOffsetX: (Any?) -> Any?): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.slideOutHorizontally(targetOffsetX = { targetOffsetX(it) as Int })
}
