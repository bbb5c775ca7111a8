/*
 * Plays one video through a player that is remembered per uri and mirrored into Compose state. A
 * listener copies the playing flag into state, and a 200 ms polling loop copies position and
 * duration. That state drives the slider and the play/pause icon. The buttons act on the player
 * directly. A one-time RevenueCat lookup sets the premium flag, which the share action reads only
 * when it runs. Disposing the player effect removes the listener and releases the player.
 */
package player

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.VolumeOff
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material.icons.rounded.Forward10
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.downloads.AnalyticsClickLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import dordeza.pinload.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ui.textfield.TextFieldCallback

/**
 * The VideoPlayer route, opened from the home screen's latest video card: media3's ExoPlayer plays
 * [uri] in a PlayerView without its own controller (app/media/ui/SwitchLambda.kt kind 12), paused
 * when the app leaves the foreground (player/PlayerEffect.kt mode 0) and released with the screen.
 * The controls are the code's: back and share (PlayerControls), the position slider that seeks
 * (ui/textfield/TextFieldCallback.kt kind 24), sound on/off (app/lambdas/SettingsUpdateHandler.kt
 * variant 1), back 10 s, play/pause and forward 10 s, logged as AnalyticsClickLogger variants
 * 12-15 log them. The share carries the promotional text unless the user is premium.
 */
@Composable
fun VideoPlayerScreen(modifier: Modifier, uri: Uri, onBack: () -> Unit) {
    // Both the context and the analytics instance stay fixed for as long as this screen is
    // composed.
    val context = LocalContext.current
    val analytics = remember { FirebaseAnalytics.getInstance(context) }
    // The argument is cast to String, so passing any other type throws ClassCastException at the
    // moment of logging.
    val logEvent: (Any?) -> Unit = { analytics.a(it as String) }
    // Keyed on uri, so a new uri builds a new player; the DisposableEffect keyed on player then
    // releases the old one. Setting playWhenReady after prepare makes playback start by itself
    // once the media is ready.
    val player = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }
    }
    // Set only by the player listener, so the play/pause icon follows the player's real state
    // rather than the last tap.
    var isPlaying by remember { mutableStateOf(false) }
    var isMuted by remember { mutableStateOf(false) }
    // The slider reads position and duration; the polling loop below overwrites both.
    var position by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    // Stays false until RevenueCat answers, so a share made before then includes the promotional
    // text.
    var isUserPremium by remember { mutableStateOf(false) }

    // Removes the listener before releasing the player, so no callback can reach this screen's
    // state from a released player.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    PauseInBackground(player)
    // Runs until the effect is cancelled, which happens when the player changes or the screen
    // leaves composition. Before the duration is known, ExoPlayer reports a negative unset value,
    // which is clamped here to 0.
    LaunchedEffect(player) {
        while (isActive) {
            position = player.currentPosition
            duration = player.duration.coerceAtLeast(0L)
            delay(200)
        }
    }
    // Runs once per entry into composition. Whichever callback fires decides the flag; for
    // example, an error leaves it false.
    LaunchedEffect(Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { isUserPremium = false },
            onSuccess = { isUserPremium = it.entitlements.active.isNotEmpty() },
        )
    }

    // Reads isUserPremium when the share is tapped, not when the lambda is built.
    val share: () -> Unit = {
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setType("video/*")
        if (!isUserPremium) {
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.all_text_promotional_text_for_sharing_image_video))
        }
        context.startActivity(Intent.createChooser(intent, context.resources.getText(R.string.all_text_share)))
    }

    // PlayerView is drawn first, so the top bar and the bottom controls sit above the video.
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player; useController = false } },
            modifier = Modifier.fillMaxSize(),
        )
        PlayerControls.Controls(Modifier.align(Alignment.TopCenter).statusBarsPadding(), onBack, share, logEvent)
        Column(modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(16.dp)) {
            // The upper bound is at least 1, so with an unknown duration of 0 the range is 0f..1f
            // and the value is 0. A drag sets position at once so the thumb follows the finger;
            // the next poll then replaces it with the player's real position.
            Slider(
                value = position.toFloat().coerceIn(0f, duration.toFloat()),
                onValueChange = {
                    position = it.toLong()
                    TextFieldCallback(24, player).invoke(it)
                },
                valueRange = 0f..duration.coerceAtLeast(1L).toFloat(),
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ControlButton(
                    if (isMuted) Icons.AutoMirrored.Rounded.VolumeOff else Icons.AutoMirrored.Rounded.VolumeUp,
                    stringResource(R.string.video_player_cd_mute),
                ) {
                    // The state is flipped first, and the volume is then set from the new value: 0
                    // when muted, 1 otherwise.
                    isMuted = !isMuted
                    player.volume = if (isMuted) 0f else 1f
                }
                ControlButton(Icons.Rounded.Replay10, stringResource(R.string.video_player_cd_backward)) {
                    // Clamped at 0, so pressing back at 4 000 ms seeks to 0 rather than to -6 000.
                    AnalyticsClickLogger({ player.seekTo((player.currentPosition - SEEK_STEP).coerceAtLeast(0L)) }, logEvent, 12).invoke()
                }
                ControlButton(
                    if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                    stringResource(R.string.video_player_cd_play_pause),
                ) {
                    // Tests player.isPlaying rather than the state copy, so a tap acts on the
                    // player's current state even between listener updates.
                    AnalyticsClickLogger({ if (player.isPlaying) player.pause() else player.play() }, logEvent, 13).invoke()
                }
                ControlButton(Icons.Rounded.Forward10, stringResource(R.string.video_player_cd_forward)) {
                    AnalyticsClickLogger({ player.seekTo(player.currentPosition + SEEK_STEP) }, logEvent, 14).invoke()
                }
            }
        }
    }
}

/**
 * White icons on the black background of this screen.
 */
@Composable
private fun ControlButton(icon: ImageVector, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(icon, contentDescription = description, tint = Color.White)
    }
}

/** How far back 10 and forward 10 move, in milliseconds. */
private const val SEEK_STEP = 10_000L
