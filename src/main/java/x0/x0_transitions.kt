@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package x0

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Slide(slideOffset, animationSpec). */
fun slide(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<IntOffset>) = Slide(slideOffset, animationSpec)

/** TransitionData(fade, slide, changeSize, scale); the defaults mask leaves the rest at theirs. */
fun transitionData(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?, effects: Any?, defaults: Int) =
    TransitionData(fade, slide, changeSize, scale)

/** EnterTransitionImpl(data), and EnterTransition's companion. */
object EnterTransitions {
    @JvmField
    val companion = EnterTransition.Companion

    operator fun invoke(data: TransitionData): EnterTransition = EnterTransitionImpl(data)
}

/**
 * slideInHorizontally's slide offset (kind 2): the full offset of a width, given by the
 * offset function, on the x axis.
 */
class SlideInHorizontallyOffset(private val offset: (Any?) -> Any?, private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offset(size.width) as Int, 0)
}
