/*
 * Gathers many unrelated callback bodies into one Callback class, and invoke chooses a branch by
 * the integer kind. Each branch casts first, second and, where it needs it, p1 to the types it
 * expects. The branches add lazy-list intervals, report RevenueCat purchase or restore results
 * through a channel, remove handler callbacks, log a notification-permission result, write a
 * preference, register transition animations, and build or lifecycle-bind an ExoPlayer view. Many
 * branches return a DispatchRunnable or another handle, which the caller keeps to undo what the
 * branch registered. A kind that does not match its expected argument types fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui

import dordeza.pinload.app.R
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import channels.Channel
import channels.MutableChannel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import compat.CompatHelper
import compat.write
import androidx.compose.runtime.internal.composableLambdaInstance
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.layout.DispatchRunnable
import functions.Action
import functions.Callback
import lazylist.SwitchLambda as LazyListSwitchLambda
import lazylist.LazyItemsInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import loader.LoadPlaylist
import observers.PlayerObserver
import ui.premiumplans.PremiumPlansViewModel
import player.PlayerDisposable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import playlist.PlaylistHandle
import playlist.active
import playlist.children
import playlist.observers
import playlist.setValue
import playlist.tracks
import androidx.datastore.preferences.core.MutablePreferences
import premium.PurchaseCallback
import purchase.ErrorMessage
import purchase.Success
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import runtime.ItemsHolder
import kotlinx.coroutines.android.HandlerContext
import scheduling.handler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.media3.ui.PlayerView

// Several lambda bodies share this class; [kind] selects which one runs.
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 adds one interval that covers every element of the list. Keys, content
                // types and item content are all derived from that same list.
                val list = first as List<*>
                val itemCallback = second as Callback
                val scope = p1 as LazyListIntervalContent
                val keySelector = LazyListSwitchLambda(28)
                val size = list.size
                val key = ItemsHolder(keySelector, 1, list)
                val contentType = ItemKeys(0, list)
                val itemContent = ItemContent(itemCallback, list)
                // The item callback is wrapped as a composable lambda with a fixed key, so all
                // items share one lambda instance.
                val item = composableLambdaInstance(802480018, true, itemContent)
                scope.intervals.addInterval(size, LazyItemsInterval(key, contentType, item))
                return Unit
            }
            1 -> {
                val pressInteraction = first as MutableState<PressInteraction.Press?>
                val interactionSource = second as MutableInteractionSource
                // Kind 1 only builds the returned runnable from the press state and the
                // interaction source. Nothing is sent to the source here.
                return DispatchRunnable(pressInteraction, 7, interactionSource)
            }
            2 -> {
                val activity = first as Activity
                val resultChannel = second as Channel
                // This branch needs a current offering that has a lifetime package. If either is
                // missing, the !! below throws.
                val current = (p1 as Offerings).current
                val lifetime = current?.lifetime
                // Under purchaseWith's signature, the first PurchaseCallback (0) handles errors
                // and the second (1) handles success. Both report into the same resultChannel.
                Purchases.sharedInstance.purchaseWith(
                    PurchaseParams.Builder(activity, lifetime!!).build(),
                    PurchaseCallback(resultChannel, 0),
                    PurchaseCallback(resultChannel, 1),
                )
                return Unit
            }
            3 -> {
                // The channel is taken from first, and second holds the PremiumPlansViewModel.
                val resultChannel = second.let { first as Channel }
                val viewModel = second as PremiumPlansViewModel
                // A restore counts as successful if any entitlement is active, and only the first
                // active one found is looked at.
                val activeEntitlement = (p1 as CustomerInfo).entitlements.all.values.firstOrNull { it.isActive }
                if (activeEntitlement == null) {
                    // With no active entitlement, the error text comes from a string resource and
                    // is sent as an ErrorMessage.
                    val message = viewModel.context.getString(R.string.premium_plans_error_no_earlier_purchases)
                    (resultChannel as MutableChannel).trySend(ErrorMessage(message))
                } else {
                    (resultChannel as MutableChannel).trySend(Success)
                }
                (resultChannel as MutableChannel).close(null)
                // The channel is closed after exactly one result has been sent, so any receiver
                // sees a single outcome and then the end of the stream.
                return Unit
            }
            4 -> {
                val handlerContext = first as HandlerContext
                val runnable = second as Runnable
                // Any pending posts of this runnable are removed from the handler. If none are
                // queued, the call does nothing.
                handlerContext.handler.removeCallbacks(runnable)
                return Unit
            }
            5 -> {
                val onResult = first as Action
                val logEvent = second as Callback
                val granted = p1 as Boolean
                // onResult runs first in both cases, and only then is the grant or denial logged
                // as a named event.
                onResult.invoke()
                if (granted) {
                    logEvent.invoke("notification_permission_granted_rp")
                } else {
                    logEvent.invoke("notification_permission_denied_rp")
                }
                return Unit
            }
            6 -> {
                val storage = first as Any
                val value = second as String
                val editor = p1 as MutablePreferences
                // The value is put into the editor before storage.write receives it. This kind
                // returns null, not Unit.
                editor.set(CompatHelper.KEY_NAME, value)
                // The same value is also passed to storage.write along with the edited
                // preferences.
                storage.write(editor, value)
                return null
            }
            7 -> {
                val infiniteTransition = first as InfiniteTransition
                val animation = second as InfiniteTransition.TransitionAnimationState<*, *>
                // The animation is already in the list when active becomes true.
                infiniteTransition.observers.add(animation)
                infiniteTransition.active.setValue(true)
                // The runnable is bound to the same transition and animation that were just
                // registered.
                return DispatchRunnable(infiniteTransition, 10, animation)
            }
            8 -> {
                val scope = first as CoroutineScope
                val transition = second as Transition<*>
                // The animation loop is launched in scope and not awaited, and a new result is
                // returned at once.
                CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, LoadPlaylist(transition, null), 1)
                return PlaylistHandle()
            }
            9 -> {
                val transition = first as Transition<*>
                val animation = second as Transition<*>.TransitionAnimationState<*, *>
                // Kind 9 adds the animation to the transition's tracks and returns a runnable
                // bound to both.
                transition.tracks.add(animation)
                return DispatchRunnable(transition, 13, animation)
            }
            10 -> {
                val transition = first as Transition<*>
                val child = second as Transition<*>
                // Kind 10 adds the child transition to the parent's children before returning a
                // runnable bound to that pair.
                transition.children.add(child)
                return DispatchRunnable(transition, 11, child)
            }
            11 -> {
                val transition = first as Transition<*>
                val deferredAnimation = second as Transition<*>.DeferredAnimation<*, *>
                // Kind 11 registers nothing and only wraps the transition and the deferred
                // animation.
                return DispatchRunnable(transition, 12, deferredAnimation)
            }
            12 -> {
                val context = first as Context
                val player = second as ExoPlayer
                val playerView = PlayerView(context)
                playerView.setPlayer(player)
                // Built-in playback controls are turned off, so the view only displays the
                // player's output.
                playerView.setUseController(false)
                // MATCH_PARENT, so the view fills its parent in both dimensions.
                playerView.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                return playerView
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and binds an
                // ExoPlayer to a lifecycle.
                val lifecycle = first as Lifecycle
                val player = second as ExoPlayer
                val observer = PlayerObserver(player)
                // The observer receives the lifecycle's events for this player from now on.
                lifecycle.addObserver(observer)
                // The returned handle holds the lifecycle, the observer and the player together.
                return PlayerDisposable(lifecycle, observer, player)
            }
        }
    }
}
