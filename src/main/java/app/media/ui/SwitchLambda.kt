@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui

import dordeza.pinload.app.R
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle as r0_2
import androidx.lifecycle.a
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
import composables.ComposableBlock
import core.UnitValue
import coroutines.TaskBuilders
import coroutines.TaskScope
import coroutines.TaskStart
import app.layout.DispatchRunnable
import functions.Action
import functions.Callback
import lazykeys.SwitchLambda as LazyListSwitchLambda
import lazylist.LazyItemsInterval
import lazylist.LazyListBuilder
import lazylist.add
import loader.LoadPlaylist
import observers.PlayerObserver
import plans.PlansState
import player.PlayerDisposable
import playlist.Clip
import playlist.ObserverRegistry
import playlist.Playlist
import playlist.PlaylistHandle
import playlist.PlaylistObserver
import playlist.Track
import playlist.active
import playlist.children
import playlist.observers
import playlist.setValue
import playlist.tracks
import prefs.SettingsEditor
import prefs.put
import premium.PurchaseCallback
import purchase.ErrorMessage
import purchase.Success
import runnables.RemovableRunnable
import runtime.EffectTarget
import runtime.ItemsHolder
import scheduling.Scheduler
import scheduling.handler
import selection.Selector
import video.VideoPlayerView

// Several lambda bodies share this class; [kind] selects which one runs.
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Callback {
    /**
     * Each kind casts first, second and p1 to fixed types, so a mismatched pair throws
     * ClassCastException. Kinds other than 0, 2, 3, 5 and 6 ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = first as List<*>
                val itemCallback = second as Callback
                val scope = p1 as LazyListBuilder
                val keyLambda = LazyListSwitchLambda(28)
                val size = list.size
                val itemsHolder = ItemsHolder(keyLambda, 1, list)
                val itemKeys = ItemKeys(0, list)
                val itemContent = ItemContent(itemCallback, list)
                val composableBlock = ComposableBlock(802480018, itemContent, true)
                // The size passed here is read when the builder runs, so items added to the list
                // later are not counted by this interval.
                scope.intervals.add(size, LazyItemsInterval(itemsHolder, itemKeys, composableBlock))
                return UnitValue.INSTANCE
            }
            1 -> {
                val effectTarget = first as EffectTarget
                val selector = second as Selector
                return DispatchRunnable(effectTarget, 7, selector)
            }
            2 -> {
                val activity = first as Activity
                val resultChannel = second as Channel
                val current = (p1 as Offerings).current
                val lifetime = current?.lifetime
                // lifetime!! throws NullPointerException when there is no current offering or it
                // has no lifetime package, and then no purchase starts.
                Purchases.sharedInstance.purchaseWith(
                    PurchaseParams.Builder(activity, lifetime!!).build(),
                    PurchaseCallback(resultChannel, 0),
                    PurchaseCallback(resultChannel, 1),
                )
                return UnitValue.INSTANCE
            }
            3 -> {
                // The channel is taken from first, and second holds the PlansState.
                val resultChannel = second.let { first as Channel }
                val plansState = second as PlansState
                // Any active entitlement counts as a restored purchase. Only its presence is
                // checked, so which one is found does not matter.
                val activeEntitlement = (p1 as CustomerInfo).entitlements.all.values.firstOrNull { it.isActive }
                // Either branch sends exactly one message and the channel is then closed, so the
                // receiver gets a single result.
                if (activeEntitlement == null) {
                    val message = plansState.context.getString(R.string.premium_plans_error_no_earlier_purchases)
                    (resultChannel as MutableChannel).trySend(ErrorMessage(message))
                } else {
                    (resultChannel as MutableChannel).trySend(Success)
                }
                (resultChannel as MutableChannel).close(null)
                return UnitValue.INSTANCE
            }
            4 -> {
                val scheduler = first as Scheduler
                val runnable = second as RemovableRunnable
                // Only pending posts of this runnable are dropped, and a run already in progress
                // still finishes.
                scheduler.handler.removeCallbacks(runnable)
                return UnitValue.INSTANCE
            }
            5 -> {
                val onResult = first as Action
                val logEvent = second as Callback
                val granted = p1 as Boolean
                // onResult runs before logging, whether or not the permission was granted.
                onResult.invoke()
                if (granted) {
                    logEvent.invoke("notification_permission_granted_rp")
                } else {
                    logEvent.invoke("notification_permission_denied_rp")
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val helper = first as Any
                val value = second as String
                val editor = p1 as SettingsEditor
                // The value is put into the editor before helper.write receives it. This kind
                // returns null, not Unit.
                editor.put(CompatHelper.KEY_NAME, value)
                helper.write(editor, value)
                return null
            }
            7 -> {
                val registry = first as ObserverRegistry
                val observer = second as PlaylistObserver
                // The observer is already in the list when active becomes true.
                registry.observers.add(observer)
                registry.active.setValue(true)
                return DispatchRunnable(registry, 10, observer)
            }
            8 -> {
                val scope = first as TaskScope
                val playlist = second as Playlist
                // The load is launched in scope and not awaited, and a new handle is returned at
                // once.
                TaskBuilders.launch(scope, null, TaskStart.UNDISPATCHED, LoadPlaylist(playlist, null), 1)
                return PlaylistHandle()
            }
            9 -> {
                val playlist = first as Playlist
                val track = second as Track
                playlist.tracks.add(track)
                return DispatchRunnable(playlist, 13, track)
            }
            10 -> {
                val playlist = first as Playlist
                val child = second as Playlist
                playlist.children.add(child)
                return DispatchRunnable(playlist, 11, child)
            }
            11 -> {
                val playlist = first as Playlist
                val clip = second as Clip
                return DispatchRunnable(playlist, 12, clip)
            }
            12 -> {
                val context = first as Context
                val player = second as ExoPlayer
                val playerView = VideoPlayerView(context)
                playerView.setPlayer(player)
                playerView.setUseController(false)
                // -1 is MATCH_PARENT, so the view fills its parent in both dimensions.
                playerView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                return playerView
            }
            else -> {
                // Every kind outside 0 to 12 lands here.
                val lifecycle = first as r0_2
                val player = second as ExoPlayer
                val observer = PlayerObserver(player)
                lifecycle.a(observer)
                return PlayerDisposable(lifecycle, observer, player)
            }
        }
    }
}
