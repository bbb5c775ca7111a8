package app.media.viewer

import dordeza.pinload.app.navigation.DownloadDetails
import android.content.Context
import coil.ImageLoader
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.coroutines.EventDispatcher
import app.coroutines2.SharedPrefManager
import media.DownloadClick
import com.google.android.gms.internal.measurement.MergedStatics
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * To have easy access for the clicked position of downloadedMedia in the list of downloads
 */
@HiltViewModel
class DownloadedMediaViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    val sharedPrefManager: SharedPrefManager,
    val firebaseAnalytics: FirebaseAnalytics,
    val coilVideoImageLoader: ImageLoader,
) : ViewModel() {

    /**
     * Starts at position 0 with flow false until init reads the route and the customer info result
     * arrives.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            clickedDownloadedMediaPosition = 0, flow = false
        )
    )

    val preferencesFlow = sharedPrefManager.preferencesFlow

    /**
     * set the clicked media position
     */
    init {
        // The cast fails if the saved state does not hold a DownloadDetails.
        val clickedDownloadedMediaPosition = (MergedStatics.toRoute(savedStateHandle, DownloadDetails::class) as DownloadDetails)
            .clickedDownloadedMediaPosition
        // Only the position is replaced here; flow keeps its current value.
        uiState.value = UiState(
            clickedDownloadedMediaPosition,
            uiState.value.flow
        )

        // Both RevenueCat callbacks report through the same handler
        val onCustomerInfoResult: (Boolean) -> Unit = { isActive ->
            uiState.value = UiState(
                uiState.value.clickedDownloadedMediaPosition,
                isActive
            )
        }
        // The result may arrive later. Each update copies the current position, so it never undoes
        // the one set above. An error counts as false, and success gives true only when at least
        // one entitlement is active.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { onCustomerInfoResult(false) },
            onSuccess = { customerInfo -> onCustomerInfoResult(customerInfo.entitlements.active.isNotEmpty()) }
        )
    }

    // The names DownloadScreens.kt reads.

    /** Whether the swipe-up hint has been shown, so it is not shown again. */
    val toggleState get() = preferencesFlow

    /** The image loader that also draws video frames. */
    val mediaHandler: ImageLoader get() = coilVideoImageLoader

    /**
     * The viewer's events: a share is logged; the swipe-up hint's end (sent as null) is kept, so the
     * hint is not shown again.
     */
    fun handleEvent(event: Any?) {
        // The app's merged handleEvent reference (EventDispatcher kind 4) handles them; the hint's
        // end is its DownloadClick.
        EventDispatcher(1, this, DownloadedMediaViewModel::class.java, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0, 4)
            .invoke(event ?: DownloadClick)
    }
}
