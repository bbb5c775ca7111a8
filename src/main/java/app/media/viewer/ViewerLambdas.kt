package app.media.viewer

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.paging.compose.LazyPagingItems
import com.airbnb.lottie.compose.LottieAnimationState
import coil.ImageLoader
import j3.f_2
import k2.ComposeRuntime

// The viewer's small lambdas: the restart lambdas of DownloadScreens' composables, the swipe-up
// hint's progress, and the system bars' restore on dispose.

/** Restart lambda of DownloadScreens.SystemBarsEffect (kind 0). */
class SystemBarsRestartLambda(private val changed: Int, private val kind: Int, private val isDarkTheme: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadScreens.SystemBarsEffect(isDarkTheme, composer, ComposeRuntime.updateChangedFlags(changed or 1))
}

/** Restart lambda of DownloadScreens.DownloadBottomSheet. */
class DownloadBottomSheetRestartLambda(
    private val modifier: Modifier,
    private val state: UiState,
    private val items: LazyPagingItems<*>,
    private val hideHint: Boolean,
    private val imageLoader: ImageLoader,
    private val onEvent: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadScreens.DownloadBottomSheet(modifier, state, items, hideHint, imageLoader, onEvent, composer, ComposeRuntime.updateChangedFlags(changed or 1))
}

/** Restart lambda of DownloadScreens.IconLabel. */
class IconLabelRestartLambda(
    private val modifier: Modifier,
    private val text: String,
    private val icon: f_2,
    private val iconSize: Float,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadScreens.IconLabel(modifier, text, icon, iconSize, onClick, composer, ComposeRuntime.updateChangedFlags(changed or 1))
}

/** The swipe-up hint's progress: the animation's current progress (kind 0). */
class LottieProgressLambda(private val animation: LottieAnimationState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = animation.progress
}

/**
 * Undoes SystemBarsEffect when the viewer leaves: the system bars get dark icons again, as the
 * app's light theme has them; with [isDarkTheme] nothing was changed and nothing is undone.
 */
class RestoreSystemBarsOnDispose(
    private val isDarkTheme: Boolean,
    private val window: Window,
    private val view: View,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (!isDarkTheme) {
            val controller = WindowCompat.getInsetsController(window, view)
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true
        }
    }
}
