@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.coroutines

import app.media.viewer.DownloadedMediaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.premiumplans.PremiumPlansViewModel

// The names EventDispatcher and SuspendDispatch give to library classes and to this app's view
// models, each handed straight on to the real class.

/** A compiled lambda class of a library, built through its own constructor. */
internal fun libraryLambda(className: String, types: Array<Class<*>>, vararg args: Any?): Any =
    Class.forName(className).getDeclaredConstructor(*types).apply { isAccessible = true }.newInstance(*args)

/**
 * The view models' launched bodies: 15 keeps that the viewer's swipe-up hint has been shown
 * (DownloadedMediaViewModel), 20 restores earlier purchases (PremiumPlansViewModel).
 */
fun LaunchContinuation(owner: Any, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        15 -> { { (owner as DownloadedMediaViewModel).sharedPrefManager.setSwipeHintShown() } }
        else -> { { (owner as PremiumPlansViewModel).restore() } }
    }

/** MutableStateFlow's update of its state (as wn.setOrCompareAndSet): with no expected state it sets [update]. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(expected: T?, update: T): Boolean =
    if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected, update)
    }

/** StateFlow.value. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** The premium plans' links open from the view model's context. */
val PremiumPlansViewModel.links: android.content.Context get() = context

/** Opens [url] in the app that handles it (the app's own ContextActions.openUrl). */
fun android.content.Context.open(url: String) = app.io.ContextActions.openUrl(this, url)

/** Compose ui-geometry's Offset as its packed Long. */
val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue
