package n7

import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageRenderer

/** media3's ImageRenderer(decoderFactory, imageOutput = null), as DefaultRenderersFactory builds it. */
fun imageRenderer(decoderFactory: ImageDecoder.Factory): ImageRenderer = ImageRenderer(decoderFactory, null)
