@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package com.google.android.gms.internal.ads

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider

/** Compose foundation's LazyGridMeasuredLineProvider (app/coroutines/LambdaDispatcher.kt kinds 16, 17). */
typealias ne0 = LazyGridMeasuredLineProvider

/** childConstraints(startSlot, span), as the packed Constraints. */
fun LazyGridMeasuredLineProvider.b(startSlot: Int, span: Int): Long = childConstraints(startSlot, span).value

/** The provider's span layout provider (private). */
val LazyGridMeasuredLineProvider.F: LazyGridSpanLayoutProvider
    get() = LazyGridMeasuredLineProvider::class.java.getDeclaredField("spanLayoutProvider")
        .apply { isAccessible = true }.get(this) as LazyGridSpanLayoutProvider
