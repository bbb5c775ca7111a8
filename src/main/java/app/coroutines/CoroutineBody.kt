package app.coroutines

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import app.downloads.DeleteMediaCoroutine
import app.downloads.DownloadsViewModel
import app.runtime.FlowCollectorAdapter
import deletion.DeleteCompleted
import deletion.DeleteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies, chosen by [kind]. Kind 10 is the downloads view model's: deletes the selected
 * downloads off the main thread and keeps uiState.deleteState at each step. A delete the media
 * store refuses ends the deletion as completed, so the list refreshes to what is left.
 */
fun coroutineBody(captured: Any, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    if (kind == 11) scrollDeltaToZero(captured) else deleteSelected(captured)

/**
 * Kind 11: foundation's LazyLayoutScrollDeltaBetweenPasses (app/tagged/TaggedHolder.kt kind 29)
 * animates the scroll delta between passes back to 0 (spring of stiffness 400, threshold 0.5).
 */
@Suppress("UNCHECKED_CAST")
private fun scrollDeltaToZero(captured: Any): suspend CoroutineScope.() -> Unit = {
    val delta = (captured as app.tagged.TaggedHolder).secondary as AnimationState<Float, AnimationVector1D>
    delta.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), true)
}

private fun deleteSelected(captured: Any): suspend CoroutineScope.() -> Unit = {
    val viewModel = captured as DownloadsViewModel
    val selected = viewModel.uiState.value.selectedDownloadedMedias.toMutableList()
    flow<DeleteState> { DeleteMediaCoroutine(this, selected, viewModel.app) }
        .catch { emit(DeleteCompleted) }
        .flowOn(Dispatchers.IO)
        // Each state is written into uiState.deleteState by the view model's collector (FlowCollectorAdapter kind 3).
        .collect(FlowCollectorAdapter(3, viewModel))
}
