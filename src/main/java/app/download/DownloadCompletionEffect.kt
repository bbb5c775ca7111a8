package app.download

import g2.a4_2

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
        onOverlayEvent.invoke(MoreOptionsBottomSheetDismissed)
    } else {
        onOverlayEvent.invoke(BottomSheetDismissedEvent)
    }
}
