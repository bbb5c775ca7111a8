package app.actions

import androidx.compose.runtime.Composer
import app.panels.Panel

/**
 * The composable that app/lambdas/LambdaDispatcher.kt kind 6 restarts with its Panel argument.
 * Nothing in the tree builds that kind (its composable is not in the tree); this only names what the kind calls.
 */
object Actions {
    @JvmStatic
    fun run(panel: Panel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("LambdaDispatcher kind 6: its composable is not in the tree")
}
