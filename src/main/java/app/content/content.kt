package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import app.blocks.ContentBlock

/**
 * The composable that app/lambdas/LambdaDispatcher.kt kind 16 restarts with its ContentBlock
 * argument. Nothing in the tree builds that kind (its composable is not in the tree); this only names what the kind calls.
 */
object ContentHolder {
    @JvmStatic
    fun show(block: ContentBlock, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("LambdaDispatcher kind 16: its composable is not in the tree")
}

/** What app/lambdas/LambdaDispatcher.kt kind 17 hands the second argument (an Offset) to. */
fun interface OffsetSink {
    fun accept(offset: Offset)
}
