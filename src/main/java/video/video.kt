package video

/** media3-ui's PlayerView under a made-up name. */
typealias VideoPlayerView = androidx.media3.ui.PlayerView
