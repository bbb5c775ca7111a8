package o

import app.download.HomeState

/** The home screen's state (app/coroutines/LambdaDispatcher.kt kinds 28 and else), and its isUserPremium. */
typealias d1_2 = HomeState

val HomeState.a: Boolean get() = isUserPremium

/** The home screen's view model. */
typealias i1_2 = app.download.HomeViewModel

/** HomeViewModel.uiState. */
val app.download.HomeViewModel.k: kotlinx.coroutines.flow.MutableStateFlow<HomeState> get() = uiState

/**
 * HomeState.copy$default as the lowered premium callback calls it: it hands over isUserPremium
 * (bit 0 of the mask, the last argument, clear) and sets the bit of every other field, which keeps
 * its value.
 */
fun HomeState.Companion.copyWithMask(state: HomeState, isUserPremium: Boolean, vararg fieldsAndMask: Any?): HomeState =
    state.copy(isUserPremium = if ((fieldsAndMask.last() as Int) and 1 != 0) state.isUserPremium else isUserPremium)
