package app.labels

import androidx.compose.runtime.Composer

/**
 * The composable that app/lambdas/LambdaDispatcher.kt kind 5 restarts with its String argument.
 * Nothing in the tree builds that kind (its composable is not in the tree); this only names what the kind calls.
 */
object LabelContent {
    @JvmStatic
    fun show(text: String, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("LambdaDispatcher kind 5: its composable is not in the tree")
}
