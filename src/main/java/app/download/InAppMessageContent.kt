/*
 * Decides whether the remote-config in-app message is shown, based on the free-users-only flag and
 * the premium status in HomeUiState. Both visible branches pass the same icon, title, type,
 * description and link, and differ only in the event id sent on close. It is declared on
 * AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility content block, as
 * the home column does.
 */
package app.download

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks.EventCallback
import app.dimens.MaxContentWidth

/**
 * In-app message from remote config, optionally shown to free users only
 */
@Composable
fun AnimatedVisibilityScope.InAppMessageContent(
    state: HomeUiState,
    widthSizeClass: WindowWidthSizeClass,
    onDismiss: (AppEvent) -> Unit,
    onOpenLink: (String) -> Unit
) {
    val rc = state.homeRemoteConfigValues
    // Flag off shows the message to everyone and closes with id 12. Flag on with a free user shows
    // it and closes with id 13. Flag on with a premium user renders nothing.
    if (!rc.inappMessageShowToFreeUsersOnly) {
        InAppMessage(
            modifier = if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().wrapContentHeight()
            else Modifier.width(MaxContentWidth).wrapContentHeight(),
            inAppMessageIconUrl = rc.inappMessageIconUrl,
            inappMessageTitle = rc.inappMessageTitle,
            inAppMessageType = rc.inappMessageType,
            inAppMessage = rc.inappMessageDescription,
            inappMessageUrl = rc.inappMessageUrl,
            onClose = remember(onDismiss) { EventCallback(onDismiss, 12) },
            onOpenLink = onOpenLink
        )
    } else if (rc.inappMessageShowToFreeUsersOnly && !state.isUserPremium) {
        InAppMessage(
            modifier = if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().wrapContentHeight()
            else Modifier.width(MaxContentWidth).wrapContentHeight(),
            inAppMessageIconUrl = rc.inappMessageIconUrl,
            inappMessageTitle = rc.inappMessageTitle,
            inAppMessageType = rc.inappMessageType,
            inAppMessage = rc.inappMessageDescription,
            inappMessageUrl = rc.inappMessageUrl,
            onClose = remember(onDismiss) { EventCallback(onDismiss, 13) },
            onOpenLink = onOpenLink
        )
    }
}
