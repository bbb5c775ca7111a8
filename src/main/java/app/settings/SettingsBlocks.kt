package app.settings

import androidx.compose.runtime.Composer
import app.slots.ContentSlot

/**
 * The composable that app/lambdas/LambdaDispatcher.kt kind 9 restarts with its ContentSlot argument.
 * Nothing in the tree builds that kind (its composable is not in the tree); this only names what the kind calls.
 */
object SettingsBlocks {
    @JvmStatic
    fun render(slot: ContentSlot, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("LambdaDispatcher kind 9: its composable is not in the tree")
}
