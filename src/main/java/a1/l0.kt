package a1

import app.downloads.DeleteMediaCoroutine
import app.downloads.DownloadsViewModel
import deletion.DeleteCompleted
import deletion.DeleteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import wn.n
import kotlin.coroutines.Continuation

/**
 * The view model's coroutine bodies, [kind] 10: deletes the selected downloads off the main thread
 * and keeps uiState.deleteState at each step. A delete the media store refuses ends the deletion
 * as completed, so the list refreshes to what is left.
 */
fun l0(captured: Any, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = captured as DownloadsViewModel
    val selected = viewModel.uiState.value.selectedDownloadedMedias.toMutableList()
    flow<DeleteState> { DeleteMediaCoroutine(this, selected, viewModel.app) }
        .catch { emit(DeleteCompleted) }
        .flowOn(Dispatchers.IO)
        .collect { viewModel.uiState.n(null, viewModel.uiState.value.copy(deleteState = it)) }
}
