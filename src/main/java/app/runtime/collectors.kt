@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package app.runtime

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import androidx.paging.CachedPageEventFlow
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import me.saket.telephoto.subsamplingimage.RealSubSamplingImageState
import me.saket.telephoto.subsamplingimage.internal.BitmapCache
import me.saket.telephoto.subsamplingimage.internal.BitmapRegionTile
import me.saket.telephoto.subsamplingimage.internal.CanvasRegionTile
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Paging's FlattenedPageController (kind 5: what records each indexed event), a class private to its
 * file: seen as Any, its record called by reflection.
 */
internal typealias EventHandler = Any

// The owners keep these in private fields that they have no accessors for, so they are read from
// the owner itself by reflection.
private fun <R> Any.privateField(owner: Class<*>, name: String): R =
  owner.getDeclaredField(name).also { it.isAccessible = true }.get(this) as R

/** CachedPageEventFlow's mutableSharedSrc, the shared flow of the indexed events. */
internal val CachedPageEventFlow<*>.stream: Any?
  get() = privateField(CachedPageEventFlow::class.java, "mutableSharedSrc")

/** CachedPageEventFlow's pageController. */
internal val CachedPageEventFlow<*>.handler: Any?
  get() = privateField(CachedPageEventFlow::class.java, "pageController")

/** FlattenedPageController.record(event), on the controller by reflection. */
internal suspend fun EventHandler.handle(event: IndexedValue<*>): Unit =
  suspendCoroutineUninterceptedOrReturn { cont ->
    javaClass.getDeclaredMethod("record", IndexedValue::class.java, Continuation::class.java)
      .also { it.isAccessible = true }
      .let {
        try {
          it.invoke(this, event, cont)
        } catch (e: java.lang.reflect.InvocationTargetException) {
          throw e.targetException
        }
      }
  }

/** LazyPagingItems' loadState, the state its loadState property delegates to. */
internal val LazyPagingItems<*>.current: MutableState<CombinedLoadStates>
  get() = privateField(LazyPagingItems::class.java, "loadState\$delegate")

/** SharedSessionRepositoryImpl's private notifySubscribers(sessionId, type), on the repository by reflection. */
internal suspend fun SharedSessionRepositoryImpl.notifyChange(
  sessionId: String,
  type: SharedSessionRepositoryImpl.NotificationType,
): Unit = suspendCoroutineUninterceptedOrReturn { cont ->
  SharedSessionRepositoryImpl::class.java
    .getDeclaredMethod(
      "notifySubscribers",
      String::class.java,
      SharedSessionRepositoryImpl.NotificationType::class.java,
      Continuation::class.java,
    )
    .also { it.isAccessible = true }
    .let {
      try {
        it.invoke(this, sessionId, type, cont)
      } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
      }
    }
}

/**
 * The animator duration scale's state (compose ui's MotionDurationScaleImpl, a private class: read
 * through its public MotionDurationScale), what its scaleFactor delegates to.
 */
internal val MotionDurationScale.indicator: MutableFloatState
  get() = privateField(javaClass, "scaleFactor\$delegate")

/** MutableFloatState's floatValue, set. */
internal fun MutableFloatState.update(value: Float) {
  floatValue = value
}

/** InputMethodManagerImpl's private getImm() (its lazy system InputMethodManager). */
internal fun InputMethodManagerImpl.inputMethodManager(): android.view.inputmethod.InputMethodManager =
  InputMethodManagerImpl::class.java.getDeclaredMethod("getImm")
    .also { it.isAccessible = true }
    .invoke(this) as android.view.inputmethod.InputMethodManager

/** InputMethodManagerImpl's view. */
internal val InputMethodManagerImpl.view: android.view.View
  get() = privateField(InputMethodManagerImpl::class.java, "view")

// telephoto's sub-sampling image, as the served 0.7.1 has it. The copy is of a later telephoto,
// whose state collects its viewport tiles into the image cache (kind 1) and the cache's images back
// into the state (kind 2); 0.7.1 holds the same two steps in BitmapCache and the state's tiles.

/**
 * Whether the tile is in the viewport (the later telephoto's ViewportTile.isVisible): 0.7.1 builds a
 * CanvasRegionTile only for a region whose bounds overlap the viewport.
 */
internal val CanvasRegionTile.selected: Boolean
  get() = true

/** The tile's region in the image (the later telephoto's ViewportTile.region). */
internal val CanvasRegionTile.item: BitmapRegionTile
  get() = bitmapRegion

/** BitmapCache's activeTiles, the channel its loadOrUnloadForTiles sends the visible regions to. */
internal val BitmapCache.output: SendChannel<List<BitmapRegionTile>>
  get() = privateField(BitmapCache::class.java, "activeTiles")

/** loadOrUnloadForTiles' send: the latest regions, never suspending. */
internal fun SendChannel<List<BitmapRegionTile>>.submit(regions: List<*>) {
  trySend(regions as List<BitmapRegionTile>)
}

/** RealSubSamplingImageState's tiles, the state its tiles property delegates to. */
internal val RealSubSamplingImageState.state: MutableState<Any?>
  get() = privateField(RealSubSamplingImageState::class.java, "tiles\$delegate")

/**
 * The later telephoto's FocusForwarder (kind 4: it hands the zoomable's focus on to the image inside),
 * which the served 0.7.1 lacks: seen as Any, its fields read by reflection.
 */
internal typealias ToggleHolder = Any

/** FocusForwarder's isParentFocused, the state its property delegates to. */
internal val ToggleHolder.enabled: State<Boolean>
  get() = privateField(javaClass, "isParentFocused\$delegate")

/** FocusForwarder's childFocusRequester. */
internal val ToggleHolder.target: Any?
  get() = privateField(javaClass, "childFocusRequester")
