package player

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.ImageLoader
import coil.compose.AsyncImage

/**
 * A downloaded video on its page of the viewer (MediaPagerPage): media3's ExoPlayer plays it,
 * looping, while its page is the pager's current page and the app is in the foreground. Until it
 * first plays, the video's frame ([imageLoader] draws video frames) stands in for it. A tap pauses
 * (the overlay shows) or plays (the overlay hides); [onPlaybackChange] hears each change.
 *
 * Pausing in the background is player/PlayerEffect.kt's mode 0 (through PauseInBackground).
 */
@Composable
fun DownloadedVideo(
    uri: Uri,
    pagerState: PagerState,
    page: Int,
    imageLoader: ImageLoader,
    onPlaybackChange: (Boolean) -> Unit,
    onShowOverlay: () -> Unit,
    onHideOverlay: () -> Unit,
) {
    val context = LocalContext.current
    var started by remember(uri) { mutableStateOf(false) }
    val player = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) started = true
                onPlaybackChange(isPlaying)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    PauseInBackground(player)
    val isCurrentPage = pagerState.currentPage == page
    LaunchedEffect(player, isCurrentPage) {
        player.playWhenReady = isCurrentPage
        if (isCurrentPage) onHideOverlay() else onShowOverlay()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                if (player.isPlaying) {
                    player.pause()
                    onShowOverlay()
                } else {
                    player.play()
                    onHideOverlay()
                }
            },
    ) {
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player; useController = false } },
            modifier = Modifier.fillMaxSize(),
        )
        if (!started) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Pauses [player] when the app goes to the background (the screen's lifecycle pauses): this hands
 * on to player/PlayerEffect.kt mode 0, whose observer DispatchRunnable kind 3 removes on dispose.
 */
@Composable
fun PauseInBackground(player: ExoPlayer) {
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(player, lifecycleOwner.value, effect = PlayerEffect(player, {}, lifecycleOwner, 0))
}
