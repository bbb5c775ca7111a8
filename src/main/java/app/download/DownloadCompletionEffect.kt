package app.download

import androidx.compose.material3.SheetState as a4_2
import g2.b

/**
 * Waits for [overlay] and then sends the matching dismissal event to [onOverlayEvent].
 */
suspend fun DownloadCompletionEffect(
    overlay: a4_2,
    onOverlayEvent: (Any?) -> Any?,
    variant: Int
) {
    // The event is sent only after overlay.b() returns. Variant 0 alone selects
    // MoreOptionsBottomSheetDismissed.
    overlay.b()
    if (variant == 0) {
        onOverlayEvent.invoke(MoreOptionsBottomSheetDismissed.INSTANCE)
    } else {
        onOverlayEvent.invoke(BottomSheetDismissedEvent.INSTANCE)
    }
}
