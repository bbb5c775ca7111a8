/*
 * Owns the downloads screen state and turns screen events into state changes, paging setup,
 * analytics logging and deletion work. On creation it requests customer info from Purchases and
 * starts loading downloads, unless the device runs SDK 29 or lower without write-storage
 * permission. handleEvent replaces uiState with copies for flag changes but edits the shared
 * selection list in place. Deletion runs StartDeletion, then DeleteSelectedMedias, then
 * DeletionCompleted and DisableRefreshAfterDeletion; DownloadsContent sends the last two.
 */
package app.downloads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.callbacks.EventCallback
import app.coroutines.coroutineBody
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import data.MediaRepository
import deletion.DeleteLoading
import androidx.core.content.ContextCompat
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dordeza.pinload.app.model.DownloadedMedia
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val app: MediaRepository,
    val coilVideoEnabledLoader: ImageLoader,
    val firebaseAnalytics: FirebaseAnalytics,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only by LoadDownloads; null before then (up to API 29 without the storage
     * permission).
     */
    var downloadsFlow: SharedFlow<PagingData<DownloadedMedia>>? = null

    /**
     * The selection list is a Compose snapshot list, so adds and removes made in place are seen by
     * composition even though uiState itself does not emit.
     */
    val uiState = MutableStateFlow(
        DownloadsState(
            isUserPremium = false,
            isMultiSelectEnabled = false,
            selectedDownloadedMedias = mutableStateListOf(),
            deleteState = null,
            isRefreshNeededAfterDelete = false,
        )
    )

    init {
        // One DownloadsLambda receives both outcomes of the customer-info request, through
        // wrappers tagged 0 and 1.
        val customerInfoCallback = DownloadsLambda(17, this)
        Purchases.sharedInstance.getCustomerInfoWith(
            EventCallback(customerInfoCallback, 0),
            EventCallback(customerInfoCallback, 1)
        )

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permissionStatus = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                handleEvent(LoadDownloads)
            }
        } else {
            handleEvent(LoadDownloads)
        }
    }

    fun handleEvent(
        downloadsEvent: DownloadsEvent,
    ) {
        when (downloadsEvent) {
            is LoadDownloads -> {
                // Each LoadDownloads builds a new pager with a page size of 25 and replaces
                // downloadsFlow. cachedIn keeps loaded pages in viewModelScope. shareIn with
                // Lazily and replay 1 starts collecting at the first subscriber and gives the
                // latest PagingData to later ones.
                val pagingConfig = PagingConfig(25)
                val pagingSourceFactory = DownloadsPagingSourceFactory(13, this)
                val pager = n9.pager(n9.pagingSourceFactory(pagingSourceFactory, null, 0), pagingConfig)
                val scope = viewModelScope
                val pagingFlow = pager.flow
                val cachedFlow = pagingFlow.cachedIn(scope)
                @Suppress("UNCHECKED_CAST")
                downloadsFlow = cachedFlow.shareIn(scope, SharingStarted.Lazily, 1) as SharedFlow<PagingData<DownloadedMedia>>
            }
            is AnalyticsEvent -> {
                val eventName: String = downloadsEvent.eventName

                // Logged with a null parameters bundle.
                firebaseAnalytics.logEvent(eventName, null)
            }
            is SetMultiSelectEnabled -> {
                val selection = downloadsEvent.value

                setMultiSelectEnabled(selection)
            }
            is ToggleMediaSelection -> {
                val media = downloadsEvent.media

                // contains and remove use DownloadedMedia's equality. uiState.value is not
                // reassigned, so uiState collectors receive no new value; only readers of the
                // snapshot list see the change.
                if (uiState.value.selectedDownloadedMedias.contains(media)) {
                    uiState.value.selectedDownloadedMedias.remove(media)
                } else {
                    uiState.value.selectedDownloadedMedias.add(media)
                }
            }
            is StartDeletion -> {
                // Only marks deletion as loading; items are removed when DeleteSelectedMedias
                // arrives.
                uiState.value = uiState.value.copy(deleteState = DeleteLoading)
            }
            is DeleteSelectedMedias -> {
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModelScope.launch(block = coroutineBody(this, null, 10))
            }
            is DeletionCompleted -> {
                // setMultiSelectEnabled writes uiState first, so the copy below is built from that
                // updated value and keeps both the turned-off mode and the new fields.
                setMultiSelectEnabled(false)
                uiState.value =
                    uiState.value.copy(deleteState = null, isRefreshNeededAfterDelete = true)
            }
            is DisableRefreshAfterDeletion -> {
                uiState.value = uiState.value.copy(isRefreshNeededAfterDelete = false)
            }
            // The readable screen's events (DownloadsScreenKt.kt) stand for the ones above.
            is dordeza.pinload.app.ui.downloads.DownloadsEvent.ShareSelected ->
                SelectionBarClick(downloadsEvent.context, 8, uiState.value).invoke()
            is dordeza.pinload.app.ui.downloads.DownloadsEvent ->
                downloadsEvent.asViewModelEvents().forEach(::handleEvent)
        }
    }

    /** The paged downloads, under the name DownloadsScreenKt.kt reads. */
    val downloadedMedia: SharedFlow<PagingData<DownloadedMedia>>? get() = downloadsFlow

    /** The image loader that also draws video frames, under the name DownloadsScreenKt.kt reads. */
    val imageLoader: ImageLoader get() = coilVideoEnabledLoader

    /**
     * The list is cleared after the new state is set. Because every copy shares the list, the
     * previous state's selection is emptied too. Turning selection on leaves the list unchanged.
     */
    fun setMultiSelectEnabled(enabled: Boolean) {
        uiState.value =
            uiState.value.copy(isMultiSelectEnabled = enabled)

        if (!enabled) {
            uiState.value.selectedDownloadedMedias.clear()
        }
    }
}
