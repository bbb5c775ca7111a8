package t3

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import runtime.privateField

/** The slot id set's backing ordered set (private). */
val SubcomposeSlotReusePolicy.SlotIdsSet.backingSet: Any? get() = privateField("set")
