/*
 * Reaches private members of several Compose UI platform classes by reflection:
 * AndroidUiDispatcher's lock and frame-callback list, the fields of a composition-wrapping
 * LifecycleEventObserver, InputMethodSession's state, and TextInputService's session reference and
 * platform service. Each accessor looks its member up by name on every use and sets it accessible,
 * so a renamed member only fails when that accessor is called. InputMethodSession is reached as
 * Any, both for its constructor and for its fields. Both constructors used here need their class
 * to declare exactly one constructor, or single() throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package w3

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import runtime.privateField

/**
 * The !! makes a null lock field fail here with NullPointerException instead of at a later use.
 */
val AndroidUiDispatcher.F: Any get() = privateField("lock")!!

/**
 * Field.get returns the dispatcher's own list, so changes made through H change the dispatcher's
 * pending frame callbacks. The element type is not checked, so a wrong element fails only when it
 * is read as a FrameCallback.
 */
@Suppress("UNCHECKED_CAST")
val AndroidUiDispatcher.H: MutableList<Choreographer.FrameCallback> get() = privateField("toRunOnFrame") as MutableList<Choreographer.FrameCallback>

/**
 * The lookup uses the receiver's runtime class and getDeclaredField, which does not search
 * superclasses. A receiver whose class does not itself declare the field throws
 * NoSuchFieldException.
 */
private fun androidx.lifecycle.LifecycleEventObserver.wrappedField(name: String) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** disposed. */
val androidx.lifecycle.LifecycleEventObserver.D: Boolean get() = wrappedField("disposed").getBoolean(this)

/** addedToLifecycle. */
var androidx.lifecycle.LifecycleEventObserver.E: androidx.lifecycle.Lifecycle?
    get() = wrappedField("addedToLifecycle").get(this) as androidx.lifecycle.Lifecycle?
    set(value) = wrappedField("addedToLifecycle").set(this, value)

/** lastContent. */
var androidx.lifecycle.LifecycleEventObserver.F: Any?
    get() = wrappedField("lastContent").get(this)
    set(value) = wrappedField("lastContent").set(this, value)

/** original, the composition it wraps. */
val androidx.lifecycle.LifecycleEventObserver.C: androidx.compose.runtime.Composition
    get() = wrappedField("original").get(this) as androidx.compose.runtime.Composition

/** Composition.setContent(content). */
fun androidx.compose.runtime.Composition.B(content: Any) = setContent(runtime.lambda(content))

/** Kind 1: WrappedComposition.setContent's content lambda (setContent$1$1), built by its own constructor. */
fun wrappedCompositionContent(composition: Any, content: Any?, kind: Int): Any {
    // Only kind 1 is supported. Any other kind throws IllegalArgumentException, with the kind in
    // its message, before any reflection runs.
    require(kind == 1) { "kind $kind" }
    // The constructor is given composition and then content, in that order. Anything the
    // constructor throws comes back wrapped in InvocationTargetException.
    return Class.forName("androidx.compose.ui.platform.WrappedComposition\$setContent\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(composition, content)
}

// Kinds 23 and 24: AndroidPlatformTextInputSession.startInputMethod's session and its
// cancellation (the session disposed, then the text input service stopped). InputMethodSession
// is file-private in Compose: it is reached as Any, its members by reflection.

/** InputMethodSession. */
typealias InputMethodSession = Any

/** InputMethodSession(request, onAllConnectionsClosed), built by its own constructor. */
fun InputMethodSession(request: Any, onAllConnectionsClosed: Any): Any =
    Class.forName("androidx.compose.ui.platform.InputMethodSession").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(request, onAllConnectionsClosed)

/**
 * The field always comes from InputMethodSession, whatever the receiver is. So c, e and d compile
 * for any object, but Field.get and setBoolean throw IllegalArgumentException when the receiver is
 * not an InputMethodSession.
 */
private fun Any.sessionField(name: String) =
    Class.forName("androidx.compose.ui.platform.InputMethodSession").getDeclaredField(name).apply { isAccessible = true }

/** InputMethodSession.lock. */
val Any.c: Any get() = sessionField("lock").get(this)!!

/** InputMethodSession.disposed. */
var Any.e: Boolean
    get() = sessionField("disposed").getBoolean(this)
    set(value) = sessionField("disposed").setBoolean(this, value)

/** InputMethodSession.connections. */
@Suppress("UNCHECKED_CAST")
val Any.d: androidx.compose.runtime.collection.MutableVector<Any?>
    get() = sessionField("connections").get(this) as androidx.compose.runtime.collection.MutableVector<Any?>

/** MutableVector's content, size and clear(). */
val <T> androidx.compose.runtime.collection.MutableVector<T>.B: Array<T?> get() = content

/**
 * This is the count of elements in use. content can be longer, so entries of B at index D or
 * beyond are not elements.
 */
val androidx.compose.runtime.collection.MutableVector<*>.D: Int get() = size

/**
 * Empties the vector in place. Through d, this is the session's own connections vector.
 */
fun androidx.compose.runtime.collection.MutableVector<*>.h() = clear()

/** (Its receiver is the public interface: kapt's javac can't read AndroidPlatformTextInputSession.) */
val androidx.compose.ui.platform.PlatformTextInputSessionScope.C: androidx.compose.ui.text.input.TextInputService
    get() = (this as androidx.compose.ui.platform.AndroidPlatformTextInputSession).privateField("textInputService") as androidx.compose.ui.text.input.TextInputService

/** TextInputService's current session reference and platform service. */
@Suppress("UNCHECKED_CAST")
val androidx.compose.ui.text.input.TextInputService.b: java.util.concurrent.atomic.AtomicReference<Any?>
    get() = androidx.compose.ui.text.input.TextInputService::class.java.getDeclaredField("_currentInputSession")
        .apply { isAccessible = true }.get(this) as java.util.concurrent.atomic.AtomicReference<Any?>

/**
 * As with b, the field is declared on TextInputService itself and looked up there, so it also
 * resolves for instances of subclasses.
 */
val androidx.compose.ui.text.input.TextInputService.a: androidx.compose.ui.text.input.PlatformTextInputService
    get() = androidx.compose.ui.text.input.TextInputService::class.java.getDeclaredField("platformTextInputService")
        .apply { isAccessible = true }.get(this) as androidx.compose.ui.text.input.PlatformTextInputService

/** PlatformTextInputService.stopInput(). */
fun androidx.compose.ui.text.input.PlatformTextInputService.c() = stopInput()

/** FocusFinderCompat.android.kt's functions (kind 27: findUserSetNextFocus's predicate). */
object FocusFinders {
    /** findViewByPredicateTraversal(view, predicate, childToSkip) (private: by reflection). */
    @JvmStatic
    fun findViewByPredicateTraversal(view: android.view.View, predicate: (android.view.View) -> Boolean, childToSkip: android.view.View?): android.view.View? =
        Class.forName("androidx.compose.ui.platform.FocusFinderCompat_androidKt")
            .getDeclaredMethod("findViewByPredicateTraversal", android.view.View::class.java, Function1::class.java, android.view.View::class.java)
            .apply { isAccessible = true }.invoke(null, view, predicate, childToSkip) as android.view.View?
}
