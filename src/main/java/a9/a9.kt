@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a9

import androidx.paging.CachedPageEventFlow
import app.runtime.stream

// Paging's CachedPageEventFlow (app/ui/lambdas/SwitchingLambda.kt kind 21: its job's completion
// handler, which ends the shared page events with null).

internal typealias AnyCachedPageEventFlow = CachedPageEventFlow<*>

/** Its mutableSharedSrc. */
internal val CachedPageEventFlow<*>.mutableSharedSrc: Any? get() = stream
