package app.download

import androidx.compose.material3.SheetState

/**
 * Waits for [sheetState] and then sends the matching dismissal event to [onEvent].
 */
suspend fun DownloadCompletionEffect(
    sheetState: SheetState,
    onEvent: (Any?) -> Any?,
    variant: Int
) {
    // The event is sent only after sheetState.hide() returns. Variant 0 alone selects
    // MoreOptionsBottomSheetDismissed.
    sheetState.hide()
    if (variant == 0) {
        onEvent.invoke(MoreOptionsBottomSheetDismissed.INSTANCE)
    } else {
        onEvent.invoke(BottomSheetDismissedEvent.INSTANCE)
    }
}
