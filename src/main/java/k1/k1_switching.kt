package k1

/**
 * The action a getScrollViewportLength semantics action wraps (app/ui/lambdas/SwitchingLambda.kt
 * kind 5): it answers the viewport length.
 */
typealias t0_2 = () -> Any?
