package snapshots

import androidx.compose.runtime.snapshots.StateObject

/** Compose runtime's StateObject. */
typealias TrackedState = StateObject
