package app.coroutines

/** DrawScope.withTransform's restore (a1.DrawScopeTransforms) under the name app/ui/lambdas/SwitchingLambda.kt kind 15 gives it. */
typealias r_2 = a1.DrawScopeTransforms
