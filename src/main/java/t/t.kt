package t

import app.downloads.DownloadsState
import app.downloads.DownloadsViewModel

// The downloads screen's view model and state under their renamed names (ui/textfield/TextFieldCallback
// kind 12: the premium status from RevenueCat).

/** The downloads screen's view model. */
typealias x_2 = DownloadsViewModel

/** DownloadsViewModel.uiState. */
val DownloadsViewModel.e: kotlinx.coroutines.flow.MutableStateFlow<DownloadsState> get() = uiState

/** The downloads screen's state. */
typealias u_2 = DownloadsState

/**
 * DownloadsState.copy$default as the lowered premium callback calls it: it hands over isUserPremium
 * (bit 0 of the mask, the last argument, clear) and sets the bit of every other field, which keeps
 * its value.
 */
fun DownloadsState.Companion.copyWithPremium(state: DownloadsState, isUserPremium: Boolean, vararg fieldsAndMask: Any?): DownloadsState =
    state.copy(isUserPremium = if ((fieldsAndMask.last() as Int) and 1 != 0) state.isUserPremium else isUserPremium)
