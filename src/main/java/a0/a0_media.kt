package a0

import android.content.Context
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

/** The renderers' codec selector: MediaCodecSelector.DEFAULT (the merged kind 4 takes the context). */
fun defaultMediaCodecSelector(context: Context, kind: Int): MediaCodecSelector = MediaCodecSelector.DEFAULT
