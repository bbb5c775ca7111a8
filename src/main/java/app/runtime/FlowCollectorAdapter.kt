/*
 * Routes each emitted value to one of thirteen branches chosen by kind: refreshing a data store,
 * filtering selected tiles into a bitmap cache, setting state holders, copying a delete state into
 * a view model, requesting focus, forwarding to channels or shared flows, updating session data,
 * setting an animation scale, or starting stylus handwriting. The target is cast on every emit, so
 * kind and target type must match or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.runtime

import android.os.Build
import androidx.compose.ui.focus.FocusRequester
import app.downloads.DownloadsViewModel
import deletion.DeleteState
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import me.saket.telephoto.subsamplingimage.internal.CanvasRegionTile
import me.saket.telephoto.subsamplingimage.internal.BitmapCache
import androidx.compose.ui.MotionDurationScale
import androidx.datastore.core.DataStoreImpl
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import me.saket.telephoto.subsamplingimage.RealSubSamplingImageState
import androidx.paging.CombinedLoadStates
import androidx.datastore.core.Final
import androidx.paging.CachedPageEventFlow
import androidx.paging.PageEvent
import androidx.paging.SimpleProducerScope
import androidx.paging.compose.LazyPagingItems
import com.google.firebase.sessions.SessionData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Adapts collection operations for different contexts; [kind] selects how a value is handled.
 */
class FlowCollectorAdapter(
  val kind: Int,
  val target: Any?,
) : FlowCollector<Any?> {

  constructor(channel: SendChannel<Any?>) : this(6, channel)

  /**
   * Used by kind 7. If the channel is closed, the event is dropped silently instead of failing the
   * collector.
   */
  suspend fun sendUpdate(value: PageEvent<*>) {
    try {
      (target as SimpleProducerScope<Any?>).channel.send(value)
    } catch (e: ClosedSendChannelException) {
      // The channel is closed; the update is dropped
    }
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val owner = target as DataStoreImpl<*>
        // Kind 0 ignores the value itself. It only refreshes while the cached state is not yet
        // final.
        if (owner.cache.currentState !is Final<*>) {
          owner.refreshState(true)
        }
      }
      1 -> {
        val entries = value as List<*>
        val controller = target as BitmapCache
        // Keeps the item of each selected tile, in order. For example, tiles [selected A,
        // unselected B, selected C] submit [A, C]. A selected tile whose item is null is also
        // skipped.
        val list = ArrayList<Any>(entries.size)
        val size = entries.size
        for (i in 0 until size) {
          val entry = entries[i] as CanvasRegionTile
          val picked = if (entry.selected) entry.item else null
          if (picked != null) {
            list.add(picked)
          }
        }
        controller.output.submit(list)
      }
      2 -> {
        val imageState = target as RealSubSamplingImageState
        imageState.state.value = value as List<*>
      }
      3 -> {
        val dvm = target as DownloadsViewModel
        // Only the deleteState changes; the other fields come from the current state.
        dvm.uiState.value = dvm.uiState.value.copy(deleteState = value as DeleteState)
      }
      4 -> {
        val holder = target as ToggleHolder
        // Focus is requested only while the holder's enabled flag is true; otherwise the value is
        // dropped.
        if (holder.enabled.value) {
          (holder.target as FocusRequester).requestFocus()
        }
      }
      5 -> relay(value as IndexedValue<*>)
      6 -> (target as SendChannel<Any?>).send(value)
      7 -> sendUpdate(value as PageEvent<*>)
      // Kind 8 ignores the value and uses a non-suspending trySend, so a full or closed channel
      // drops the signal instead of suspending.
      8 -> (target as Channel<Unit>).trySend(Unit)
      9 -> {
        val pagingItems = target as LazyPagingItems<*>
        pagingItems.current.value = value as CombinedLoadStates
      }
      10 -> {
        val data = value as SessionData
        val repository = target as SharedSessionRepositoryImpl
        // The data is stored first, then the change is announced under the new session id.
        repository.localSessionData = data
        repository.notifyChange(data.sessionDetails.sessionId, SharedSessionRepositoryImpl.NotificationType.GENERAL)
      }
      11 -> {
        val durationScale = target as MotionDurationScale
        durationScale.indicator.floatValue = (value as Number).toFloat()
      }
      else -> {
        val launcher = target as InputMethodManagerImpl
        // Handwriting is started only on API 34 or later; older devices do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          launcher.inputMethodManager().startStylusHandwriting(launcher.view)
        }
      }
    }
  }

  /**
   * Emits to the shared flow first, suspending if it must, then passes the same value to the
   * handler.
   */
  suspend fun relay(value: IndexedValue<*>) {
    val relay = target as CachedPageEventFlow<*>
    (relay.stream as MutableSharedFlow<Any?>).emit(value)
    (relay.handler as EventHandler).handle(value)
  }
}
