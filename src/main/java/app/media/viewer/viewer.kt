package app.media.viewer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// The viewer's classes under the other names the compiled code gives them.

/** The viewer's view model. */
typealias DownloadDetailsViewModel = DownloadedMediaViewModel

/** The viewer's state: the clicked position and whether the promotional text is hidden. */
typealias DownloadDetailsState = UiState

/** One page of the pager. */
typealias DownloadPagerContent = MediaPagerPage

/** The share button's click. */
typealias ShareMediaAction = ShareOrCopyAction

/** The system bars' effect. */
typealias SystemBarsEffectLambda = SystemBarsEffect

/** The viewer's composables. */
typealias DownloadDetailsComponents = DownloadScreens

/** The play mark over a paused video (DownloadScreens.shareButtonContent). */
val DownloadScreens.videoOverlayContent: Any get() = DownloadScreens.shareButtonContent

/** The labelled icon button (DownloadScreens.IconLabel). */
fun DownloadScreens.ActionIconButton(
    modifier: Modifier,
    text: String,
    icon: ImageVector,
    iconSize: Float,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
) = DownloadScreens.IconLabel(modifier, text, icon, iconSize, onClick, composer, changed)

/** The swipe-up hint (DownloadScreens.SwipeUpHint). */
fun DownloadScreens.MultiPageHint(modifier: Modifier, onShown: () -> Any?, composer: Composer, changed: Int) =
    DownloadScreens.SwipeUpHint(modifier, onShown, composer, changed)
