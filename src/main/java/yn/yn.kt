@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package yn

/** kotlinx.coroutines' ScopeCoroutine. */
typealias p_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
