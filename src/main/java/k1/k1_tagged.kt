@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package k1

import androidx.compose.ui.unit.Dp

/** LazyLayoutScrollDeltaBetweenPasses.kt's constants. */
object LazyLayoutScrollDeltas {
    /** DeltaThresholdForScrollAnimation (private). */
    val deltaThresholdForScrollAnimation: Dp = Dp(
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPassesKt")
            .getDeclaredField("DeltaThresholdForScrollAnimation").apply { isAccessible = true }.getFloat(null)
    )
}
