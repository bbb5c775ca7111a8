package app.panels

/** The argument of the composable that app/lambdas/LambdaDispatcher.kt kind 6 restarts. */
interface Panel
