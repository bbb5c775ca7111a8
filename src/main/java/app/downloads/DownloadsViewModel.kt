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

class DownloadsViewModel(
    context: Context,
    val app: MediaRepository,
    val coilVideoEnabledLoader: cb.g_2,
    val firebaseAnalytics: FirebaseAnalytics,
    firebaseRemoteConfig: kk.c_2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only by LoadDownloads; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadsFlow: wn.n0_2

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
                val cachedFlow = n9.o_2.b(n9.m_2(pagingFlow, n9.g_2(null, scope, 0), null, 1))
                val transformedFlow = n9.m_2(cachedFlow, h2.m_2(3, null), null, 0)
                val upstreamFlow = io.y0_2(f6.p_2(transformedFlow), 1)
                val startedFlow = wn.r_2(c1.i1_2(2, null, 5), upstreamFlow)
                val sharingConfig = wn.m_2.i(wn.p_2(startedFlow, c1.i0_2(3, null, 3)))
                val sharedFlow = wn.m_2.a(1, sharingConfig.a, sharingConfig.c as vn.a_2)
                val sharingContext = sharingConfig.d as um.i_2
                val sharingUpstream = sharingConfig.b as wn.h_2
                val initialValue = wn.m_2.b
                val defaultStarted = wn.v0_2.a
                val sharingStarted = wn.v0_2.b
                val start = if (sharingStarted == defaultStarted) {
                    tn.v_2.DEFAULT
                } else {
                    tn.v_2.UNDISPATCHED
                }
                val sharingBlock = a2.r_2(sharingStarted, sharingUpstream, sharedFlow, initialValue, null)
                val coroutineContext = tn.w_2.w(scope, sharingContext)
                val coroutine: tn.a_2 = if (start == tn.v_2.LAZY) {
                    tn.e1_2(coroutineContext, sharingBlock)
                } else {
                    tn.z_2(coroutineContext, true, 1)
                }
                coroutine.i0(start, coroutine, sharingBlock)
                downloadsFlow = wn.n0_2(sharedFlow)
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
        }
    }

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
