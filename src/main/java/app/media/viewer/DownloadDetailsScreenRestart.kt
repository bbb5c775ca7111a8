/*
 * Reruns the download details screen with the modifier and both view models captured at its first
 * composition.
 */
package app.media.viewer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.downloads.DownloadsViewModel
import k2.ComposeRuntime

/** Restart lambda of DownloadScreens.DownloadDetailsScreen (kind 5). */
class DownloadDetailsScreenRestart(
    private val modifier: Modifier,
    private val downloadsViewModel: DownloadsViewModel,
    private val viewModel: DownloadedMediaViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 set in the captured flags forces recomposition; the int Compose passes in is
        // ignored.
        DownloadScreens.DownloadDetailsScreen(modifier, downloadsViewModel, viewModel, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    }
}
