@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadScope

/**
 * Two-argument suspend block: either ends collection on a [DataStoreImpl]
 * or reads through the [ReadScope] it receives.
 */
class SuspendInvokeLambda private constructor(
  val kind: Int,
  var payload: Any?,
) : suspend (Any?, Any?) -> Any? {

  /**
   * Kind 0 keeps the holder in payload; kind 1 has no payload and reads through its first
   * argument.
   */
  constructor(owner: DataStoreImpl<*>) : this(0, owner)

  constructor() : this(1, null)

  override suspend fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val owner = payload as DataStoreImpl<*>
        owner.onCollectEnd()
        return Unit
      }
      else -> {
        // The second argument is not used.
        val reader = p1 as ReadScope<*>
        return reader.readData()
      }
    }
  }
}
