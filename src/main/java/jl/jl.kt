package jl

import io.grpc.Attributes
import java.util.IdentityHashMap
import runtime.privateField

// gRPC's API classes under their renamed names (TaggedHolder's Attributes.Builder and
// SynchronizationContext.ScheduledHandle copies). Private members by reflection.

/** Attributes. */
typealias b_2 = Attributes

/** Attributes.Key. */
typealias a_2<T> = Attributes.Key<T>

/** Status. */
typealias i1_2 = io.grpc.Status

/** SynchronizationContext.ManagedRunnable (package-private, so held as the Runnable it is). */
typealias l1_2 = Runnable

/** The attributes' data (private). */
@Suppress("UNCHECKED_CAST")
val Attributes.a: IdentityHashMap<Attributes.Key<*>, Any?> get() = privateField("data") as IdentityHashMap<Attributes.Key<*>, Any?>

/** Attributes(data) (private; Attributes.Builder.build() calls it). */
fun newAttributes(data: IdentityHashMap<Attributes.Key<*>?, Any?>): Attributes =
    Attributes::class.java.getDeclaredConstructor(IdentityHashMap::class.java).apply { isAccessible = true }.newInstance(data)

/** A managed runnable's isCancelled flag (package-private). */
var Runnable.C: Boolean
    get() = javaClass.getDeclaredField("isCancelled").apply { isAccessible = true }.getBoolean(this)
    set(value) = javaClass.getDeclaredField("isCancelled").apply { isAccessible = true }.setBoolean(this, value)
