package b3

import app.animation.ComposeAnimationLambdas

/**
 * Compose animation's createGraphicsLayerBlock lambdas merged into one class: kind 7 is the layer
 * block over the alpha, scale and transform-origin states; kind 8 the transform origin by state
 * (origin, enter, exit).
 */
class j_2(first: Any?, second: Any?, third: Any?, kind: Int) : (Any?) -> Any? {
    private val lambda = ComposeAnimationLambdas.create(
        "EnterExitTransitionKt\$createGraphicsLayerBlock\$1\$1\$" + if (kind == 7) "block\$1" else "transformOrigin\$2",
        first,
        second,
        third
    )

    override fun invoke(p: Any?): Any? = lambda(p)
}
