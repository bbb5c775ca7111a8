package mh

// Guava's AbstractFuture and its private nested types, as the merged AtomicHelper callbacks of
// app/input/InputUtils.kt name them. Waiter and Listener are private to AbstractFuture: they stand
// as their nearest public supertype.

typealias AnyAbstractFuture = com.google.common.util.concurrent.AbstractFuture<*>

/** AbstractFuture.Waiter (private). */
typealias FutureWaiter = Any

/** AbstractFuture.Listener (private). */
typealias FutureListener = Any
