@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import db.CollectorBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Flow whose source depends on [kind]: another flow, a state flow,
 * an array of items, or a suspend block run against a safe collector.
 */
class ArrayCollectFlow(
  val kind: Int,
  val steps: Any?,
) : Flow<Any?> {

  /**
   * The block form always takes the safe-collector branch.
   */
  constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> (steps as Flow<Any?>).collect(CollectorBridge(collector, 2))
      // Collecting a state flow never completes
      1 -> (steps as MutableStateFlow<Any?>).collect(CollectorBridge(collector, 10))
      2 -> {
        val items = steps as Array<*>
        // Items are emitted in array order; an empty array completes without emitting.
        for (item in items) {
          collector.emit(item)
        }
      }
      else -> {
        // SafeCollector checks that every emit comes from the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
          (steps as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
          // Runs in finally so the release happens even when the block throws.
          safeCollector.releaseIntercepted()
        }
      }
    }
  }
}
