@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package wm

/** kotlin.coroutines.jvm.internal.SuspendLambda, a suspend lambda's compiled base class. */
typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda

/** kotlin.coroutines.jvm.internal.ContinuationImpl, a suspend function's compiled continuation. */
typealias c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
