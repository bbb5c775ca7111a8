package v7

/** media3's MediaCodecVideoRenderer under its renamed name. */
typealias i_2 = androidx.media3.exoplayer.video.MediaCodecVideoRenderer
