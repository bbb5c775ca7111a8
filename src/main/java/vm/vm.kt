@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package vm

/** kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED, ...). */
typealias a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons
