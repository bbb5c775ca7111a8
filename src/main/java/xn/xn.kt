@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package xn

import kotlinx.coroutines.flow.internal.SafeCollector

/** kotlinx.coroutines' SafeCollector (kind 20 of app/lambdas/LambdaDispatcher.kt checks its context). */
typealias s_2 = SafeCollector<*>

/** The context the collector was collected in. */
val SafeCollector<*>.C get() = collectContext
