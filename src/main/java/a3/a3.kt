package a3

import androidx.compose.ui.layout.Placeable
import app.animation.ComposeAnimationLambdas

/**
 * Compose animation's placement lambdas merged into one class: kind 6 is
 * EnterExitTransitionModifierNode's lookahead placement and kind 7 its disabled one; both place
 * the child at the origin.
 */
class j_2(placeable: Any?, kind: Int) : (Placeable.PlacementScope) -> Unit {
    private val lambda = ComposeAnimationLambdas.create(
        if (kind == 6) "EnterExitTransitionModifierNode\$measure\$1" else "EnterExitTransitionModifierNode\$measure\$3\$1",
        placeable
    )

    override fun invoke(p: Placeable.PlacementScope) {
        lambda(p)
    }
}
