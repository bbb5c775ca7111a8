package u2

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf

/** A new SnapshotStateList. */
fun <T> o_2(): SnapshotStateList<T> = mutableStateListOf()
