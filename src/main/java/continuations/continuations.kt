@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package continuations

/** kotlin.coroutines.jvm.internal.SuspendLambda, a suspend lambda's compiled base class. */
typealias CoroutineImpl = kotlin.coroutines.jvm.internal.SuspendLambda
