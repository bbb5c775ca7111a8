@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package eb

import android.graphics.Paint
import coil.decode.BitmapFactoryDecoder
import coil.decode.ExifData
import coil.decode.ExifOrientationPolicy
import coil.decode.ExifUtils
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.Options
import java.io.InputStream

// Coil 2's decoding classes under their renamed names (app/coroutines/TaskDispatcher.kt kind 8, the
// copy of BitmapFactoryDecoder's decode). Its private members are read by reflection.

typealias d = BitmapFactoryDecoder

private fun BitmapFactoryDecoder.field(name: String): Any? =
    BitmapFactoryDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** BitmapFactoryDecoder.source. */
val BitmapFactoryDecoder.decoderSource: ImageSource get() = field("source") as ImageSource

/** BitmapFactoryDecoder.options. */
val BitmapFactoryDecoder.decoderOptions: Options get() = field("options") as Options

/** BitmapFactoryDecoder.exifOrientationPolicy. */
val BitmapFactoryDecoder.decoderExifPolicy: ExifOrientationPolicy get() = field("exifOrientationPolicy") as ExifOrientationPolicy

/** ImageSource.source(). */
fun ImageSource.f(): okio.BufferedSource = source()

/** ImageSource.metadata. */
fun ImageSource.d(): ImageSource.Metadata? = metadata

// Options' values.

/** Options.context. */
val Options.a: android.content.Context get() = context

/** Options.config. */
val Options.b: android.graphics.Bitmap.Config get() = config

/** Options.colorSpace. */
val Options.c: android.graphics.ColorSpace? get() = colorSpace

/** Options.size. */
val Options.d: coil.size.Size get() = size

/** Options.allowInexactSize. */
val Options.f: Boolean get() = allowInexactSize

/** Coil's ExifData (isFlipped, rotationDegrees). */
typealias j_2 = ExifData

/** ExifData.NONE. */
val ExifData.Companion.c: j_2 get() = ExifData.NONE

/** ExifData.isFlipped. */
val ExifData.a: Boolean get() = isFlipped

/** ExifData.rotationDegrees. */
val ExifData.b: Int get() = rotationDegrees

/** ExifUtils' mime types for which RESPECT_PERFORMANCE reads EXIF data (private to it). */
object ExifMimeTypes {
    @JvmField
    val respectPerformanceMimeTypes: Set<String> = Class.forName("coil.decode.ExifUtilsKt").getDeclaredField("RESPECT_PERFORMANCE_MIME_TYPES")
        .apply { isAccessible = true }.get(null) as Set<String>
}

/**
 * Coil's ExifInterfaceInputStream (private to its file: built by reflection, typed as InputStream).
 * The build merged stream classes; [kind] 0 is this one.
 */
@Suppress("UNUSED_PARAMETER")
fun exifInterfaceInputStream(delegate: InputStream, kind: Int): InputStream =
    Class.forName("coil.decode.ExifInterfaceInputStream").getDeclaredConstructor(InputStream::class.java)
        .apply { isAccessible = true }.newInstance(delegate) as InputStream

/** ResourceMetadata.density. */
val ResourceMetadata.d: Int get() = density

/** ExifUtils' bitmap Paint (PAINT, private). */
object ExifPaints {
    @JvmField
    val paint: Paint = ExifUtils::class.java.getDeclaredField("PAINT").apply { isAccessible = true }.get(null) as Paint
}

/** ExifData(isFlipped, rotationDegrees), in the copy's argument order. */
fun j_2(rotationDegrees: Int, isFlipped: Boolean): j_2 = ExifData(isFlipped, rotationDegrees)
