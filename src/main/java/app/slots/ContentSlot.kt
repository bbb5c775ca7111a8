package app.slots

/** The argument of the composable that app/lambdas/LambdaDispatcher.kt kind 9 restarts. */
interface ContentSlot
