/*
 * Wraps the home column in a Material surface and passes every argument through to
 * HomeColumnContent unchanged, adding no state or logic of its own.
 */
package app.download

import dordeza.pinload.app.model.MediaStoreVideo
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader

/**
 * Scaffold content: a surface below the top bar holding the home column
 */
@Composable
fun HomeScreenContent(
    paddingValues: PaddingValues,
    state: HomeUiState,
    widthSizeClass: WindowWidthSizeClass,
    onEvent: (AppEvent) -> Unit,
    launchCount: Int,
    onUpgradePremium: () -> Unit,
    context: Context,
    onOpenLink: (String) -> Unit,
    imageLoader: ImageLoader,
    onVideoClick: (MediaStoreVideo) -> Unit,
    onVideoAction: (Uri, String) -> Unit,
    onImageClick: (Uri) -> Unit,
    onImageAction: (Uri) -> Unit
) {
    // Only the top value of the scaffold padding is applied, so the surface starts below the top
    // bar. The bottom, start and end values in paddingValues are not used here.
    Surface(
        modifier = Modifier.padding(top = paddingValues.calculateTopPadding())
    ) {
        HomeColumnContent(
            state,
            widthSizeClass,
            onEvent,
            launchCount,
            onUpgradePremium,
            context,
            onOpenLink,
            imageLoader,
            onVideoClick,
            onVideoAction,
            onImageClick,
            onImageAction
        )
    }
}
