package b3

import app.animation.ComposeAnimationLambdas

/**
 * Compose animation's createGraphicsLayerBlock lambdas merged into one class: kind 7 is the layer
 * block over the alpha, scale and transform-origin states; kind 8 the transform origin by state
 * (origin, enter, exit).
 */
class EnterExitLayerBlock(first: Any?, second: Any?, third: Any?, kind: Int) : (Any?) -> Any? {
    private val lambda = ComposeAnimationLambdas.create(
        "EnterExitTransitionKt\$createGraphicsLayerBlock\$1\$1\$" + if (kind == 7) "block\$1" else "transformOrigin\$2",
        first,
        second,
        third
    )

    override fun invoke(p: Any?): Any? = lambda(p)
}

/**
 * Kind 27: AndroidPlatformTextInputSession.startInputMethod's onAllConnectionsClosed (its
 * startInputMethod$2$1), built by its own constructor (app/draw/DispatchLambda.kt kind 23).
 */
@Suppress("UNCHECKED_CAST")
fun onAllConnectionsClosed(kind: Int, session: Any?): () -> Unit {
    require(kind == 27) { "kind $kind" }
    return Class.forName("androidx.compose.ui.platform.AndroidPlatformTextInputSession\$startInputMethod\$2\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(session) as () -> Unit
}

/**
 * Kind 2: FocusFinderCompat's findViewInsideOutShouldExist predicate (a view with the id), built
 * by its own constructor (app/draw/DispatchLambda.kt kind 27).
 */
@Suppress("UNCHECKED_CAST")
fun viewWithIdPredicate(id: Int, kind: Int): (android.view.View) -> Boolean {
    require(kind == 2) { "kind $kind" }
    return Class.forName("androidx.compose.ui.platform.FocusFinderCompat_androidKt\$findViewInsideOutShouldExist\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(id) as (android.view.View) -> Boolean
}

/**
 * FocusOwner.clearFocus(force, refreshFocusEvents, clearOwnerFocus, focusDirection) as
 * FocusManager.clearFocus(force) calls it: it clears the owner's focus too.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
fun androidx.compose.ui.focus.FocusOwner.clearOwnerFocus(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean =
    clearFocus(force, refreshFocusEvents, true, androidx.compose.ui.focus.FocusDirection(focusDirection))
