package w7

/** media3's CameraMotionRenderer under its renamed name. */
typealias b_2 = androidx.media3.exoplayer.video.spherical.CameraMotionRenderer
