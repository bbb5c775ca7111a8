package d7

/** media3's AudioProcessor under its renamed name. */
typealias f_2 = androidx.media3.common.audio.AudioProcessor
