@file:JvmName("HomeStateCopies")

package app.download

import dordeza.pinload.app.model.DownloadState

// The HomeState copies that compiled Java (DownloadStateUpdater) made with the data class's
// copy$default, which javac can't call: each sets the fields its mask cleared and keeps the rest.

/** copy(imageDownloadState = downloadState). */
fun withImageDownloadState(state: HomeState, downloadState: DownloadState<*>?): HomeState =
    state.copy(imageDownloadState = downloadState)

/** copy(videoDownloadState = downloadState). */
fun withVideoDownloadState(state: HomeState, downloadState: DownloadState<*>?): HomeState =
    state.copy(videoDownloadState = downloadState)

/** A finished (succeeded or failed) download: the button enabled again, the spinner gone. */
fun withDownloadFinished(state: HomeState): HomeState =
    state.copy(isDownloadButtonEnabled = true, showCircularProgressIndicator = false)
