package t3

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import runtime.privateField

// app/tagged/TaggedHolder.kt (foundation's LazyLayoutItemReusePolicy copy).

/** SubcomposeSlotReusePolicy. */
typealias n1_2 = SubcomposeSlotReusePolicy

/** SubcomposeSlotReusePolicy.SlotIdsSet. */
typealias m1_2 = SubcomposeSlotReusePolicy.SlotIdsSet

/** The slot id set's backing ordered set (private). */
val SubcomposeSlotReusePolicy.SlotIdsSet.C: Any? get() = privateField("set")
