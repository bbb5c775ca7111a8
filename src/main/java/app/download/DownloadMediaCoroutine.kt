/*
 * Runs one media download and mirrors its progress into the home view model's UI state. Both
 * download states are cleared first. Then the video or image downloader from the view model's
 * dependencies is chosen by type and collected, and each emitted state is written into the
 * matching field. A Success or Error also passes the state through withDownloadFinished and marks
 * the post URL valid.
 */
package app.download

import dordeza.pinload.app.model.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Any type other than DOWNLOAD_TYPE_VIDEO, this one included, takes the image path.
 */
const val DOWNLOAD_TYPE_IMAGE = 0
const val DOWNLOAD_TYPE_VIDEO = 1

// İndirme durumlarını toplayıp türüne göre video ya da görsel durumuna yazar.
suspend fun downloadMediaCoroutine(
    typeOfDownload: Int,
    fullMediaUrl: String,
    nameOfPhotoOrVideo: String,
    homeViewModel: HomeViewModel,
) {
    homeViewModel.uiState.value =
        homeViewModel.uiState.value.copy(
            videoDownloadState = null,
            imageDownloadState = null,
        )

    val downloader: Flow<DownloadState<*>> =
        if (typeOfDownload == DOWNLOAD_TYPE_VIDEO) homeViewModel.dependencies.downloadVideo(
            fullMediaUrl,
            nameOfPhotoOrVideo,
        )
        else homeViewModel.dependencies.downloadImage(
            fullMediaUrl,
            nameOfPhotoOrVideo,
        )

    // flowOn moves only the downloader's upstream work to IO; collection and the state writes stay
    // on the caller's context.
    downloader
        .flowOn(Dispatchers.IO)
        .collect { downloadState ->
            if (typeOfDownload == DOWNLOAD_TYPE_VIDEO) {
                homeViewModel.uiState.value =
                    homeViewModel.uiState.value.copy(
                        videoDownloadState = downloadState,
                    )
            } else {
                homeViewModel.uiState.value =
                    homeViewModel.uiState.value.copy(
                        imageDownloadState = downloadState,
                    )
            }
            // A finished download ends the fetch's progress (as DownloadStateUpdater does): the
            // button is enabled, the spinner stops, and the field leaves the fetch's marking.
            if (downloadState is DownloadState.Success || downloadState is DownloadState.Error) {
                homeViewModel.uiState.value =
                    withDownloadFinished(homeViewModel.uiState.value).copy(isPostUrlValid = true)
            }
        }
}
