@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qm

import runtime.privateField

// app/ui/lambdas/SwitchingLambda.kt kind 6: a lazy's isInitialized as compiled code tests it.

/** kotlin's UNINITIALIZED_VALUE, the value a lazy holds before its first get. */
object LazyValues {
    @JvmField
    val UNINITIALIZED_VALUE: Any = kotlin.UNINITIALIZED_VALUE
}

/** A lazy's value field (SynchronizedLazyImpl's and UnsafeLazyImpl's _value, private). */
val Lazy<*>.storedValue: Any? get() = privateField("_value")
