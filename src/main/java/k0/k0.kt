/*
 * Reads and writes private state of AppCompat's delegate implementation and its action-mode
 * callback wrapper by reflection, exposed as extension properties and functions. The delegate
 * accessors look up their field or method on AppCompatDelegateImpl, so the receiver must be an
 * instance of that class, or the reflective get, set or invoke throws IllegalArgumentException.
 * actionModeFadeOutListener builds the package-private callback wrapper from a holder's two
 * halves, then builds the wrapper's anonymous listener around it.
 */
package k0

import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import runtime.privateField

/**
 * Loaded when the file's class initializes, so a missing class makes every function in this file
 * fail, not just the delegate accessors.
 */
private val delegateImpl: Class<*> = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl")

/**
 * Looks the field up by name and makes it accessible on each call, with nothing cached; an unknown
 * name throws NoSuchFieldException.
 */
private fun delegateField(name: String) = delegateImpl.getDeclaredField(name).apply { isAccessible = true }

/** mActionModePopup. */
val AppCompatDelegate.actionModePopup: Any? get() = delegateField("mActionModePopup").get(this)

/** mWindow. */
val AppCompatDelegate.window: Window get() = delegateField("mWindow").get(this) as Window

/** mShowActionModePopup. */
val AppCompatDelegate.showActionModePopup: Runnable? get() = delegateField("mShowActionModePopup").get(this) as Runnable?

/** mActionModeView. */
val AppCompatDelegate.actionModeView: View? get() = delegateField("mActionModeView").get(this) as View?

/** mFadeAnim. */
var AppCompatDelegate.fadeAnim: ViewPropertyAnimatorCompat?
    get() = delegateField("mFadeAnim").get(this) as ViewPropertyAnimatorCompat?
    set(value) = delegateField("mFadeAnim").set(this, value)

/** mActionMode. */
var AppCompatDelegate.actionMode: Any?
    get() = delegateField("mActionMode").get(this)
    set(value) = delegateField("mActionMode").set(this, value)

/** mSubDecor. */
val AppCompatDelegate.subDecor: View? get() = delegateField("mSubDecor").get(this) as View?

/** updateBackInvokedCallbackState. */
fun AppCompatDelegate.updateBackInvokedCallbackState() {
    // A failure thrown inside the method arrives wrapped in InvocationTargetException.
    delegateImpl.getDeclaredMethod("updateBackInvokedCallbackState").apply { isAccessible = true }.invoke(this)
}

/** The callback wrapper's wrapped platform callback. */
val SupportActionModeWrapper.CallbackWrapper.wrappedCallback: Any? get() = privateField("mWrappedCallback")

/** The callback wrapper's context. */
val SupportActionModeWrapper.CallbackWrapper.context: Any? get() = privateField("mContext")

/** The callback wrapper's menu wrappers. */
val SupportActionModeWrapper.CallbackWrapper.menus: Any? get() = privateField("mMenus")

/** CallbackWrapper.getActionModeWrapper. */
fun SupportActionModeWrapper.CallbackWrapper.wrapActionMode(mode: androidx.appcompat.view.ActionMode?): android.view.ActionMode =
    getActionModeWrapper(mode)

/**
 * The fade-out listener of AppCompatDelegateImpl's ActionModeCallbackWrapperV9 ([kind] 2), for the
 * copy in [holder] (its callback wrapper in primary, its delegate in secondary): the real listener
 * (package-private), built by reflection.
 */
fun actionModeFadeOutListener(kind: Int, holder: app.tagged.TaggedHolder): ViewPropertyAnimatorListener {
    val wrapperClass = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl\$ActionModeCallbackWrapperV9")
    // The constructor takes the delegate first and the support callback second, so secondary is
    // passed before primary.
    val wrapper = wrapperClass.getDeclaredConstructor(delegateImpl, androidx.appcompat.view.ActionMode.Callback::class.java)
        .apply { isAccessible = true }.newInstance(holder.secondary, holder.primary)
    // The "$1" suffix is the JVM name of the wrapper's first anonymous class; its constructor
    // takes the enclosing wrapper instance.
    val listenerClass = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl\$ActionModeCallbackWrapperV9\$1")
    return listenerClass.getDeclaredConstructor(wrapperClass).apply { isAccessible = true }.newInstance(wrapper) as ViewPropertyAnimatorListener
}
