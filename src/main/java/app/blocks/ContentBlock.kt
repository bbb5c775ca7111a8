package app.blocks

/** The argument of the composable that app/lambdas/LambdaDispatcher.kt kind 16 restarts. */
interface ContentBlock
