@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.animation

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

/** Scale(scale, transformOrigin, animationSpec), one part of a transition. */
@Suppress("UNCHECKED_CAST")
fun l0(scale: Float, transformOrigin: TransformOrigin, animationSpec: FiniteAnimationSpec<*>): Scale =
    Scale(scale, transformOrigin, animationSpec as FiniteAnimationSpec<Float>)

/** TransitionData(fade, slide, changeSize, scale); defaults bits leave parts at their defaults. */
fun q0_2(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?, hold: Any?, defaults: Int): TransitionData =
    TransitionData(fade = fade, slide = slide, changeSize = changeSize, scale = scale)

/**
 * ExitTransitionImpl(data), private to Compose animation: the same exit is built from data's parts
 * with the public transitions.
 */
fun g0_2(data: TransitionData): ExitTransition {
    var exit = ExitTransition.None
    data.fade?.let { exit += fadeOut(it.animationSpec, it.alpha) }
    data.slide?.let { exit += slideOut(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { exit += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { exit += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return exit
}

/**
 * Compose animation's own lambdas, private to EnterExitTransition.kt, that the compiled code merged
 * into one class: TO_VECTOR and FROM_VECTOR are TransformOriginVectorConverter's two halves,
 * and INITIAL_SIZE expandIn's default initialSize.
 */
class AnimationLambdas private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as TransformOrigin).let { androidx.compose.animation.core.AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
        1 -> (p as androidx.compose.animation.core.AnimationVector2D).let { TransformOrigin(it.v1, it.v2) }
        else -> androidx.compose.ui.unit.IntSize(0, 0)
    }

    companion object {
        @JvmField
        val TO_VECTOR = AnimationLambdas(0)

        @JvmField
        val FROM_VECTOR = AnimationLambdas(1)

        @JvmField
        val INITIAL_SIZE = AnimationLambdas(2)

        /** createGraphicsLayerBlock's transform-origin spec. */
        @JvmField
        val SCALE_SPEC = ComposeAnimationLambdas.create("EnterExitTransitionKt\$createGraphicsLayerBlock\$1\$1\$transformOrigin\$1")

        /** EnterExitTransitionModifierNode's offset spec. */
        @JvmField
        val OFFSET_SPEC = ComposeAnimationLambdas.create("EnterExitTransitionModifierNode\$measure\$offsetDelta\$1")
    }
}

/** scaleIn(animationSpec, initialScale, transformOrigin) with the origin packed, for Java. */
@Suppress("UNCHECKED_CAST")
fun scaleIn(animationSpec: FiniteAnimationSpec<*>, initialScale: Float, transformOrigin: Long): androidx.compose.animation.EnterTransition =
    androidx.compose.animation.scaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale, TransformOrigin(transformOrigin))
