@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package derived

import androidx.compose.runtime.DerivedState

/**
 * Compose runtime's derivedStateOf state. Its class, DerivedSnapshotState, is private to the
 * runtime's file, so the name stands for the runtime's DerivedState interface that it implements.
 */
typealias DerivedValue = DerivedState<*>
