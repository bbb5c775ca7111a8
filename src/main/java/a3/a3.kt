package a3

import androidx.compose.ui.layout.Placeable
import app.animation.ComposeAnimationLambdas

/**
 * Compose animation's placement lambdas merged into one class: kind 6 is
 * EnterExitTransitionModifierNode's lookahead placement and kind 7 its disabled one; both place
 * the child at the origin.
 */
class EnterExitPlacement(placeable: Any?, kind: Int) : (Placeable.PlacementScope) -> Unit {
    private val lambda = ComposeAnimationLambdas.create(
        if (kind == 6) "EnterExitTransitionModifierNode\$measure\$1" else "EnterExitTransitionModifierNode\$measure\$3\$1",
        placeable
    )

    override fun invoke(p: Placeable.PlacementScope) {
        lambda(p)
    }
}

/** Kind 0: CacheDrawScope.onDrawBehind's content lambda (block, then drawContent), built by its own constructor. */
@Suppress("UNCHECKED_CAST")
fun onDrawBehindContent(kind: Int, block: Any?): (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit {
    require(kind == 0) { "kind $kind" }
    val type = Class.forName("androidx.compose.ui.draw.CacheDrawScope\$onDrawBehind\$1")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(block) as (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit
}
