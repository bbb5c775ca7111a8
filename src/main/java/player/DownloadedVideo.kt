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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
 * The player's lifecycle handling is the same as player/PlayerEffect.kt's (mode 0 pauses with the
 * lifecycle, the other mode releases the player), which is not in the build yet.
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

/** Pauses [player] when the app goes to the background (the screen's lifecycle pauses). */
@Composable
fun PauseInBackground(player: Player) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(player, lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
