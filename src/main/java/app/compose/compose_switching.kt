package app.compose

/**
 * SuspendActionLambda (the zoomable node's gesture-end actions) as app/ui/lambdas/SwitchingLambda.kt
 * kinds 17 and 20 build it: (receiver, packed value, completion, kind). The completion they pass is
 * always null.
 */
@Suppress("UNUSED_PARAMETER")
fun r0_2(receiverHolder: Any?, velocity: Long, completion: Any?, dispatchToken: Int): SuspendActionLambda =
    SuspendActionLambda(receiverHolder, velocity, dispatchToken)
