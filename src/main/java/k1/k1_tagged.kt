@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package k1

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.unit.Dp

// app/tagged/TaggedHolder.kt (foundation's LazyLayoutItemReusePolicy and
// LazyLayoutScrollDeltaBetweenPasses copies).

/** LazyLayoutItemContentFactory. */
typealias b0_2 = LazyLayoutItemContentFactory

/** LazyLayoutItemContentFactory.getContentType. */
fun LazyLayoutItemContentFactory.b(key: Any?): Any? = getContentType(key)

/** LazyLayoutScrollDeltaBetweenPasses.kt's constants. */
object q0_2 {
    /** DeltaThresholdForScrollAnimation (private). */
    val a: Dp = Dp(
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPassesKt")
            .getDeclaredField("DeltaThresholdForScrollAnimation").apply { isAccessible = true }.getFloat(null)
    )
}
