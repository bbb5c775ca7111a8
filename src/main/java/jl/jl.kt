package jl

import io.grpc.Attributes
import java.util.IdentityHashMap
import runtime.privateField

/** The attributes' data (private). */
@Suppress("UNCHECKED_CAST")
val Attributes.data: IdentityHashMap<Attributes.Key<*>, Any?> get() = privateField("data") as IdentityHashMap<Attributes.Key<*>, Any?>

/** Attributes(data) (private; Attributes.Builder.build() calls it). */
fun newAttributes(data: IdentityHashMap<Attributes.Key<*>?, Any?>): Attributes =
    Attributes::class.java.getDeclaredConstructor(IdentityHashMap::class.java).apply { isAccessible = true }.newInstance(data)

/** A managed runnable's isCancelled flag (package-private). */
var Runnable.isCancelled: Boolean
    get() = javaClass.getDeclaredField("isCancelled").apply { isAccessible = true }.getBoolean(this)
    set(value) = javaClass.getDeclaredField("isCancelled").apply { isAccessible = true }.setBoolean(this, value)
