package jf

import android.content.Context
import androidx.media3.exoplayer.image.ImageDecoder

/**
 * media3's image decoder factory for the image renderer. The served media3 (1.5.1) builds it
 * without the context: ImageDecoder.Factory.DEFAULT (BitmapFactoryImageDecoder's).
 */
fun imageDecoderFactory(context: Context, kind: Int, flag: Boolean): ImageDecoder.Factory = ImageDecoder.Factory.DEFAULT
