package app.downloads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import data.MediaRepository
import deletion.DeleteLoading
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dordeza.pinload.app.model.DownloadedMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import com.google.firebase.analytics.a
import wn.n
import n9.e

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val app: MediaRepository,
    val coilVideoEnabledLoader: cb.g_2,
    val firebaseAnalytics: FirebaseAnalytics,
    firebaseRemoteConfig: kk.c_2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only by LoadDownloads; null before then (up to API 29 without the storage
     * permission).
     */
    var downloadsFlow: SharedFlow<PagingData<DownloadedMedia>>? = null

    val uiState = wn.m_2.c(
        DownloadsState(
            isUserPremium = false,
            isMultiSelectEnabled = false,
            selectedDownloadedMedias = u2.o_2(),
            deleteState = null,
            isRefreshNeededAfterDelete = false,
        )
    )

    init {
        val customerInfoCallback = a1.x_2(17, this)
        Purchases.sharedInstance.getCustomerInfoWith(
            a0.e(customerInfoCallback, 0),
            a0.e(customerInfoCallback, 1)
        )

        // Up to API 29 the list loads only with WRITE_EXTERNAL_STORAGE granted; otherwise nothing
        // loads here and downloadsFlow stays unassigned.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permissionStatus = k5.a_2.a(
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
                // Each LoadDownloads builds a fresh pipeline in viewModelScope and replaces
                // downloadsFlow; holders of the earlier reference keep the earlier flow.
                val pagingConfig = xi.d(25)
                val pagingSourceFactory = a1.h0_2(13, this)
                val pager = n9.f0_2(n9.z0_2(pagingSourceFactory, null, 0), pagingConfig)
                val scope = viewModelScope
                val pagingFlow = pager.e
                val cachedFlow = pagingFlow.cachedIn(scope)
                @Suppress("UNCHECKED_CAST")
                downloadsFlow = cachedFlow.shareIn(scope, SharingStarted.Lazily, 1) as SharedFlow<PagingData<DownloadedMedia>>
            }
            is AnalyticsEvent -> {
                val eventName: String = downloadsEvent.eventName

                firebaseAnalytics.a(eventName)
            }
            is SetMultiSelectEnabled -> {
                val selection = downloadsEvent.value

                setMultiSelectEnabled(selection)
            }
            is ToggleMediaSelection -> {
                val media = downloadsEvent.media

                // Edits the shared list in place and emits no new state; add happens only when
                // media is absent, so this path never adds duplicates.
                if (uiState.value.selectedDownloadedMedias.contains(media)) {
                    uiState.value.selectedDownloadedMedias.remove(media)
                } else {
                    uiState.value.selectedDownloadedMedias.add(media)
                }
            }
            is StartDeletion -> {
                // Only marks loading; the deletes themselves start on DeleteSelectedMedias.
                uiState.n(null, uiState.value.copy(deleteState = DeleteLoading))
            }
            is DeleteSelectedMedias -> {
                tn.w_2.v(viewModelScope, null, null, a1.l0(this, null, 10), 3)
            }
            is DeletionCompleted -> {
                // Selection is cleared first; the copy below reads the updated value, so
                // multi-select stays off.
                setMultiSelectEnabled(false)
                uiState.n(
                    null, uiState.value.copy(deleteState = null, isRefreshNeededAfterDelete = true)
                )
            }
            is DisableRefreshAfterDeletion -> {
                uiState.n(null, uiState.value.copy(isRefreshNeededAfterDelete = false))
            }
            // The readable screen's events (DownloadsScreenKt.kt) stand for the ones above.
            is dordeza.pinload.app.ui.downloads.DownloadsEvent.ShareSelected ->
                a1.s_2(downloadsEvent.context, 8, uiState.value).invoke()
            is dordeza.pinload.app.ui.downloads.DownloadsEvent ->
                downloadsEvent.asViewModelEvents().forEach(::handleEvent)
        }
    }

    /** The paged downloads, under the name DownloadsScreenKt.kt reads. */
    val downloadedMedia: SharedFlow<PagingData<DownloadedMedia>>? get() = downloadsFlow

    /** The image loader that also draws video frames, under the name DownloadsScreenKt.kt reads. */
    val imageLoader: cb.g_2 get() = coilVideoEnabledLoader

    fun setMultiSelectEnabled(enabled: Boolean) {
        uiState.n(
            null, uiState.value.copy(isMultiSelectEnabled = enabled)
        )

        // Clearing after the state update also empties the emitted state's list, since all copies
        // share it.
        if (!enabled) {
            uiState.value.selectedDownloadedMedias.clear()
        }
    }
}
