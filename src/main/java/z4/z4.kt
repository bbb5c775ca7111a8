/*
 * Exposes CallbackToFutureAdapter.Completer's private fields as read-write extension properties
 * and pulls the delegate out of a future, all through Java reflection. Every property access looks
 * its field up again through field(), so reads and writes act directly on the completer's state
 * and bypass its own methods.
 */
package z4

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * getDeclaredField sees only fields declared on Completer itself; an unknown name throws
 * NoSuchFieldException on access.
 */
private fun field(name: String) =
    CallbackToFutureAdapter.Completer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** tag. */
var CallbackToFutureAdapter.Completer<Any?>.tagField: Any?
    get() = field("tag").get(this)
    set(value) = field("tag").set(this, value)

/** future (a SafeFuture, package-private: its public interface). */
var CallbackToFutureAdapter.Completer<Any?>.futureField: ListenableFuture<*>?
    get() = field("future").get(this) as ListenableFuture<*>?
    set(value) = field("future").set(this, value)

/** cancellationFuture. */
var CallbackToFutureAdapter.Completer<Any?>.cancellationFutureField: Any?
    get() = field("cancellationFuture").get(this)
    set(value) = field("cancellationFuture").set(this, value)

/** attemptedSetting. */
var CallbackToFutureAdapter.Completer<Any?>.attemptedSettingField: Boolean
    get() = field("attemptedSetting").getBoolean(this)
    set(value) = field("attemptedSetting").setBoolean(this, value)

/** set(value). */
fun CallbackToFutureAdapter.Completer<Any?>.setValue(value: Any?): Boolean = set(value)

/** SafeFuture's delegate (private: by reflection). */
val ListenableFuture<*>.delegateFuture: AbstractResolvableFuture<*>
    get() = javaClass.getDeclaredField("delegate").apply { isAccessible = true }.get(this) as AbstractResolvableFuture<*>
