@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.runtime

import android.os.Build
import app.actions.ViewActions
import app.downloads.DownloadsViewModel
import deletion.DeleteState as ListFilter
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl as HandwritingLauncher
import me.saket.telephoto.subsamplingimage.internal.CanvasRegionTile as SelectableEntry
import me.saket.telephoto.subsamplingimage.internal.BitmapCache as SelectionController
import androidx.compose.ui.MotionDurationScale as ProgressTracker
import com.google.firebase.sessions.SharedSessionRepositoryImpl.NotificationType as ChangeType
import com.google.firebase.sessions.SharedSessionRepositoryImpl as SessionTracker
import me.saket.telephoto.subsamplingimage.RealSubSamplingImageState as ModelHolder
import androidx.paging.CombinedLoadStates as UpdateStatus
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
   * A closed channel drops the update silently; other exceptions, including cancellation, still
   * propagate.
   */
  suspend fun sendUpdate(value: Update) {
    try {
      (target as UpdateProducer).channel.send(value)
    } catch (e: ClosedSendChannelException) {
      // The channel is closed; the update is dropped
    }
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val owner = target as DataStoreHolder
        // Once the state is final, changes no longer trigger a refresh.
        if (owner.cache.currentState !is FinalState) {
          owner.refreshState(true)
        }
      }
      1 -> {
        val entries = value as List<*>
        val controller = target as SelectionController
        val list = ArrayList<Any>(entries.size)
        val size = entries.size
        // Keeps selected entries with a non-null item, in input order: [selected a, unselected b,
        // selected null] gives [a]. An empty input submits an empty list.
        for (i in 0 until size) {
          val entry = entries[i] as SelectableEntry
          val picked = if (entry.selected) entry.item else null
          if (picked != null) {
            list.add(picked)
          }
        }
        controller.output.submit(list)
      }
      2 -> {
        val viewModel = target as ModelHolder
        viewModel.state.value = value as List<*>
      }
      3 -> {
        val dvm = target as DownloadsViewModel
        // Only the filter changes; the other fields come from the current state.
        dvm.uiState.value = dvm.uiState.value.copy(deleteState = value as ListFilter)
      }
      4 -> {
        val holder = target as ToggleHolder
        // Changes while disabled trigger nothing.
        if (holder.enabled.value) {
          ViewActions.trigger(holder.target)
        }
      }
      5 -> relay(value as rm.x_2)
      // Suspends while the channel cannot accept the value.
      6 -> (target as SendChannel<Any?>).send(value)
      7 -> sendUpdate(value as Update)
      // trySend never suspends; if the channel cannot take the signal, it is dropped.
      8 -> (target as Channel<Unit>).trySend(Unit)
      9 -> {
        val store = target as StatusStore
        store.current.value = value as UpdateStatus
      }
      10 -> {
        val data = value as SessionData
        val tracker = target as SessionTracker
        tracker.sessionData = data
        tracker.notifyChange(data.sessionDetails.sessionId, ChangeType.GENERAL)
      }
      11 -> {
        val manager = target as ProgressTracker
        // Any Number is converted, e.g. 50 becomes 50.0f.
        manager.indicator.update((value as Number).toFloat())
      }
      else -> {
        val launcher = target as HandwritingLauncher
        // startStylusHandwriting exists only from API 34; below that, nothing happens.
        if (Build.VERSION.SDK_INT >= 34) {
          launcher.inputMethodManager().startStylusHandwriting(launcher.view)
        }
      }
    }
  }

  suspend fun relay(value: rm.x_2) {
    // The stream receives the value before the handler, so a suspended emit delays the handler.
    val relay = target as EventRelay
    (relay.stream as MutableSharedFlow<Any?>).emit(value)
    (relay.handler as EventHandler).handle(value)
  }
}
