package z

import app.media.viewer.DownloadedMediaViewModel
import app.media.viewer.UiState

// The downloads viewer's view model and state under their renamed names (ui/textfield/TextFieldCallback
// kind 25 and else: the premium status from RevenueCat).

/** The downloads viewer's view model. */
typealias v_2 = DownloadedMediaViewModel

/** DownloadedMediaViewModel.uiState. */
val DownloadedMediaViewModel.c: kotlinx.coroutines.flow.MutableStateFlow<UiState> get() = uiState

/** The viewer's state. */
typealias u_2 = UiState

/**
 * The state's copy$default as the lowered premium callback calls it: it hands over isUserPremium
 * (UiState.flow; bit 0 of the mask, the last argument, clear) and sets the bit of every other field,
 * which keeps its value.
 */
fun UiState.Companion.copyWithPremium(state: UiState, isUserPremium: Boolean, vararg fieldsAndMask: Any?): UiState =
    state.copy(flow = if ((fieldsAndMask.last() as Int) and 1 != 0) state.flow else isUserPremium)
