/*
 * Implements one Function0 whose invoke runs one of many unrelated small tasks, chosen by an
 * integer index, on a payload given at construction. Most branches cast the payload to one type
 * and then read a value, invalidate a node, toggle a state or build a small object. Two branches
 * do heavier work: one lists class loader roots as directory and zip file systems, and one decodes
 * a bitmap with sampling, scaling and EXIF flip and rotation. The dispatcher holds no mutable
 * state of its own, so each call depends only on index, payload and what payload reaches. The
 * payload's type must match the cast in the chosen branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.PostUrlType

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.math.roundToInt

import kotlinx.serialization.descriptors.SerialDescriptorImpl

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.a
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ResourceMetadata
import coil.request.ImageRequest
import coil.util.toPx
import com.google.accompanist.drawablepainter.DrawablePainter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.readEntry
import ap.rootsClassLoader
import eb.decoderSource
import eb.decoderOptions
import eb.decoderExifPolicy
import dp.exception
import db.requestState
import f2.invalidateTickState
import androidx.compose.foundation.lazy.layout.displayingNode
import k2.recomposerLock
import k2.recomposerCloseCause
import k2.recomposerState
import k2.deriveRecomposerState
import tn.resumeWith
import c3.packedIsEmpty
import d3.lastShader
import r4.sizeState
import t2.holderSaver
import t2.holderValue
import t2.g
import i9.entryState
import i9.viewModelOwner
import i9.savedStateRegistryIsAttached
import i9.savedStateFactory
import l9.handle
import app.coroutines.a
import app.coroutines.b
import app.coroutines.c
import app.coroutines.d
import ap.ZipFiles
import eb.ExifMimeTypes
import eb.ExifPaints
import xi.ViewModelProviders
import ak.ResourceFileSystems

/**
 * index picks the branch in invoke and is fixed for the instance. The values 0 to 28 each have
 * their own branch, and any other value, negative ones included, falls to the last branch, which
 * expects a TextContextMenuDataProvider. payload is cast only inside the branch, so a mismatched
 * pair fails only when invoke runs, with a ClassCastException, or with a NullPointerException when
 * a null payload is cast to a non-null type.
 */
class TaskDispatcher(
    val index: Int,
    val payload: Any?
) : Function0<Any?> {

    /**
     * extra is ignored, and brush becomes the payload of case 22.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(brush: Brush, extra: Long) : this(22, brush)

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val owner = payload as AbstractClickableNode
                // The member runs only when it is non-null, and true is returned either way, so
                // the result does not show whether anything ran.
                owner.l0?.invoke()
                return true
            }

            1 -> {
                val node = payload as DelegatingNode
                // The cast to CompositionLocalConsumerModifierNode throws unless the node also
                // implements that interface, and a null factory is stored as it is.
                val factory = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalOverscrollFactory) as OverscrollFactory?
                node.b0 = factory
                // effect is null whenever factory is null, so c0 always matches b0.
                val effect = factory?.run { n_2(a, b, c, d) }
                node.c0 = effect
                return Unit
            }

            2 -> {
                val producer = payload as ViewModelStoreOwner
                return producer.savedStateHandlesVM
            }

            3 -> {
                val resourceFileSystem = payload as ResourceFileSystem
                // Directory roots are kept only for resources under the empty name with the file
                // protocol. Each is paired with the system file system and its own path, and any
                // other URL, such as a jar URL, is dropped.
                val classLoader = resourceFileSystem.rootsClassLoader
                val systemFileSystem = FileSystem.SYSTEM
                val resources = classLoader.getResources("").toList().mapNotNull { url: URL ->
                    if (url.protocol != "file") null
                    else Pair(systemFileSystem, File(url.toURI()).toOkioPath())
                }
                // Jar roots are found through every MANIFEST.MF the loader can see. Each jar is
                // opened, its central directory is read into an index, and it becomes a
                // ZipFileSystem paired with ap.ROOT.
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url: URL ->
                    // Only manifests inside jar files are mounted as zip roots
                    val path = url.toString()
                    if (!path.startsWith("jar:file:")) return@mapNotNull null
                    val separator = path.indexOf("!")
                    if (separator == -1) return@mapNotNull null
                    // Example: for jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, separator is the
                    // index of the '!', and substring(4, separator) drops the 'jar:' prefix to
                    // give file:/libs/a.jar, the path of the jar itself.
                    val jar = File(URI.create(path.substring(4, separator))).toOkioPath()
                    // The handle is closed on both paths. On failure, a close error is added as
                    // suppressed and the original error is rethrown. On success, close errors are
                    // ignored.
                    val fileHandle = systemFileSystem.openReadOnly(jar)
                    val zipFileSystem = try {
                        // The scan starts 22 bytes before the end of the file, and a file shorter
                        // than that is rejected at once. Each pass moves one byte back, and
                        // stopOffset limits the search to 65536 bytes below the first candidate or
                        // to offset 0, whichever is higher. Example: for a 100-byte file,
                        // scanOffset starts at 78 and stopOffset is 0.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        // entriesRead is declared outside the scan loop, but only the pass that
                        // finds a record advances it, because that pass then breaks out.
                        var entriesRead = 0L
                        var opened: ZipFileSystem? = null
                        do {
                            // Scan backwards for the end of central directory record
                            val eocdSource = fileHandle.source(scanOffset).buffer()
                            var record: ap.EocdRecord? = null
                            var commentByteCount = 0
                            try {
                                // Fields are parsed only if the four bytes at scanOffset match the
                                // signature. Otherwise record stays null and the loop steps back
                                // one byte.
                                if (eocdSource.readIntLe() == 101010256) {
                                    // Short fields are masked with 0xffff so they read as
                                    // unsigned: a stored 0xffff count is 65535, not -1. The 32-bit
                                    // offset below is masked with 0xffffffffL in the same way.
                                    val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                    val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    // The two counts must agree and both disk numbers must be
                                    // zero. Any other combination rejects the jar as spanned.
                                    if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    eocdSource.skip(4L)
                                    val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                    record = ap.EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                    // Reading the comment needs commentByteCount bytes after the
                                    // record. If the file ends first, the read throws, the finally
                                    // block still closes eocdSource, and the error goes through
                                    // the outer catch and out of invoke.
                                    eocdSource.readUtf8(commentByteCount.toLong())
                                }
                            } finally {
                                eocdSource.close()
                            }
                            if (record != null) {
                                var centralDirectory: ap.EocdRecord = record
                                // A zip64 locator may precede the end of central directory record
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithZip64Record = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            val totalDisks = locatorSource.readIntLe()
                                            // Only a single-disk archive whose zip64 record sits
                                            // on disk 0 is accepted.
                                            if (totalDisks != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The zip64 record is read at the absolute offset
                                            // taken from the locator. A signature mismatch rejects
                                            // the jar, and the message gives both values in hex.
                                            fileHandle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.hex(101075792) +
                                                            " but was " + ZipFiles.hex(signature)
                                                    )
                                                }
                                                // This part reads the same fields as the shorter
                                                // record but with 32-bit disk numbers and 64-bit
                                                // count and offset. The results replace record's
                                                // values, while commentByteCount is carried over
                                                // from the earlier record.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDir = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                centralDirectory = ap.EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ZipEntry>()
                                // Entries are read one after another from the central directory
                                // offset, one readEntry call for each declared entry.
                                fileHandle.source(ap.centralDirectoryOffset(centralDirectory)).buffer().use { directorySource ->
                                    val entryCount = ap.entryCount(centralDirectory)
                                    while (entriesRead < entryCount) {
                                        val entry = directorySource.readEntry()
                                        // Each entry's local header offset must lie before the
                                        // central directory, and the first entry that breaks this
                                        // aborts the whole jar.
                                        if (entry.offset >= ap.centralDirectoryOffset(centralDirectory)) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries rejected by keepPath are left out of the list
                                        // but still counted, so the loop reads exactly the
                                        // declared number of records.
                                        if (ResourceFileSystems.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        entriesRead += 1L
                                    }
                                }
                                // Only the first record found is used, and break leaves the scan
                                // at once.
                                opened = ZipFileSystem(jar, systemFileSystem, ZipFiles.buildIndex(entries), null)
                                break
                            }
                            scanOffset += -1L
                        } while (scanOffset >= stopOffset)
                        // If the scan passes stopOffset without a match, opened is still null and
                        // this jar fails.
                        opened ?: throw IOException("not a zip: end of central directory signature not found")
                    } catch (e: Throwable) {
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    Pair(zipFileSystem, ap.ROOT)
                }
                // Directory roots come first and jar roots after them, each group in the order the
                // class loader returned it.
                return resources + manifests
            }

            4 -> {
                val target = payload as SavedStateRegistryOwner
                target.lifecycle.addObserver(ba.recreatorObserver(target, 0))
                return Unit
            }

            5 -> {
                val source = payload as Channel<*>
                // tryReceive does not suspend. An empty channel and a closed one both give null
                // here, so null also means there was nothing to take.
                return source.tryReceive().getOrNull()
            }

            6 -> {
                val holder = payload as ScrollableNode
                return holder.isAttached
            }

            7 -> {
                val owner = payload as AsyncImagePainter
                // The cast throws ClassCastException if the state holds anything other than an
                // ImageRequest.
                return owner.requestState.value as ImageRequest
            }

            8 -> {
                // Decoding makes two passes over one buffered source. A bounds-only pass fills the
                // options' out fields, EXIF is read if the policy asks for it, the options are
                // tuned for config, sampling and density scaling, and a final pass decodes the
                // bitmap. The bitmap is then flipped and rotated when the EXIF data says so.
                val decoder = payload as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val request = decoder.decoderOptions
                val imageSource = decoder.decoderSource
                val exceptionCatchingSource = dp.newExceptionCatchingSource(imageSource.source())
                val bufferedSource = exceptionCatchingSource.buffer()
                // First pass only reads the image bounds
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the final decode still starts from the
                // first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // An exception recorded on exceptionCatchingSource is rethrown at three points:
                // after the bounds pass, after the EXIF read and after the final decode.
                val boundsException = exceptionCatchingSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val exifPolicy = decoder.decoderExifPolicy
                val ordinal = exifPolicy.ordinal
                val exifData: ExifData
                // Policy ordinal 0 never reads EXIF. Ordinal 1 reads it only when outMimeType is
                // in respectPerformanceMimeTypes, and ordinal 2 always reads it. Any other ordinal
                // throws. Example: ordinal 1 with a null outMimeType gives ExifData.NONE.
                if (ordinal == 0) {
                    exifData = ExifData.NONE
                } else if (ordinal == 1 && (outMimeType == null || !ExifMimeTypes.respectPerformanceMimeTypes.contains(outMimeType))) {
                    exifData = ExifData.NONE
                } else if (ordinal != 1 && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                } else {
                    // A second peek feeds ExifInterface and again leaves the data unconsumed for
                    // the final decode.
                    val exifInterface = ExifInterface(eb.exifInterfaceInputStream(bufferedSource.peek().inputStream(), 0))
                    val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    // Only these four orientation values mark the image as flipped. Any other
                    // value, including a missing tag read as normal, leaves it unflipped.
                    val flipped = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
                        orientation == ExifInterface.ORIENTATION_TRANSVERSE ||
                        orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
                        orientation == ExifInterface.ORIENTATION_TRANSPOSE
                    exifData = ExifData(flipped, exifInterface.rotationDegrees)
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                val exifException = exceptionCatchingSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val colorSpace = request.colorSpace
                val context = request.context
                val size = request.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = request.premultipliedAlpha
                var config = request.config
                // The transform step later creates a new bitmap with the decoded bitmap's config
                // and draws into it through a Canvas. For that reason, a null or HARDWARE config
                // becomes ARGB_8888 whenever a flip or rotation will be applied.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when request.allowRgb565 is set it can be decoded into the
                // smaller RGB_565 format.
                if (request.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val rgbaF16 = Bitmap.Config.RGBA_F16
                // An RGBA_F16 source keeps RGBA_F16 unless HARDWARE was chosen. Otherwise the
                // computed config is used, and it may still be null.
                options.inPreferredConfig = if (outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE) rgbaF16 else config
                val metadata = imageSource.metadata
                // In this case no sampling is done, and BitmapFactory scales from the source
                // density metadata.density to the screen density.
                if (metadata is ResourceMetadata && size == coil.size.Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // If either bound is zero or less, the else branch decodes with no sampling
                    // and no scaling.
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degrees, width and height are swapped, so the sizes are
                        // compared in the orientation the image will end up in.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = request.scale
                        val dstWidth = if (size == coil.size.Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                        val dstHeight = if (size == coil.size.Size.ORIGINAL) srcHeight else size.height.toPx(scale)
                        // highestOneBit rounds each ratio down to a power of two. Example: a
                        // 4000x3000 source and a 1000x1000 target give ratios 4 and 2, so ordinal
                        // 0 takes 2 and ordinal 1 takes 4. A target larger than the source gives 0
                        // through integer division, and that is raised to 1 below.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // The remaining factor is measured against the sampled size. Continuing
                        // the example with sample 2, the sampled image is 2000x1500, so the scales
                        // are 0.5 and about 0.667. Ordinal 0 then uses about 0.667 and ordinal 1
                        // uses 0.5.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When request.allowInexactSize is set, the image is never scaled up.
                        if (request.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        // A multiplier of exactly 1.0 turns scaling off. Any other multiplier is
                        // expressed as a ratio of two densities.
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity.
                                // One side is fixed at Int.MAX_VALUE so the other side carries the
                                // factor with little rounding error. Example: a multiplier of 0.5
                                // gives inDensity 2147483647 and inTargetDensity 1073741824.
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes bufferedSource after this pass, which consumes the source from its
                // start.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                val decodeException = exceptionCatchingSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                var bitmap: Bitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Tagging the bitmap with the display density keeps the BitmapDrawable, built from
                // the same resources, from rescaling it when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // Apply the EXIF flip and rotation
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // The flip is applied before the rotation, and both act about the bitmap's
                    // center.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // Example: a 100x50 bitmap rotated 90 degrees about (50, 25) maps to left 25,
                    // top -25, right 75, bottom 75. The translation by (-25, 25) then moves it
                    // into a 50x100 target.
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // The target swaps its dimensions for 90 and 270 degrees, while 180 degrees or
                    // a flip alone keeps them.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ExifPaints.paint)
                    // The source bitmap is recycled once drawn, so only transformed stays in use.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the bitmap was sampled down or scaled by density.
                return DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            9 -> {
                val owner = payload as AndroidRippleIndicationInstance
                // The value flips on every call, so anything reading the state sees a change each
                // time.
                owner.invalidateTickState.run { value = !value }
                return Unit
            }

            10 -> {
                val node = payload as AndroidRippleNode
                node.invalidateDraw()
                return Unit
            }

            11 -> {
                val painter = payload as DrawablePainter
                return hd.drawablePainterCallback(0, painter)
            }

            12 -> {
                val state = (payload as NavBackStackEntry).entryState
                if (!state.savedStateRegistryIsAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                // The checks run in this order, so an entry that was never attached reports that
                // before its lifecycle is looked at.
                if (state.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The handle comes from the view model that the provider, built from the entry's
                // owner and factory, returns.
                return (ViewModelProviders.create(state.viewModelOwner, state.savedStateFactory.value as ViewModelProvider.Factory, 4)
                    .a(l9.savedStateViewModel) as l9.SavedStateViewModel).handle
            }

            13 -> {
                val callback = (payload as k.f0_2).b
                return n.b_2(c1.r1_2(7, callback))
            }

            14 -> {
                val item = (payload as androidx.compose.foundation.lazy.layout.AnyLazyLayoutItemAnimator).displayingNode
                // Nothing is invalidated when no node is displaying.
                if (item != null) {
                    item.invalidateDraw()
                }
                return Unit
            }

            15 -> {
                val recomposer = payload as Recomposer
                // The awaiter is taken under recomposer.recomposerLock, and a state at or before ShuttingDown
                // makes the call fail with the shutdown cause attached.
                val continuation = synchronized(recomposer.recomposerLock) {
                    // deriveRecomposerState runs under the lock before the state check, so a
                    // shut-down recomposer throws even when an awaiter was produced.
                    val awaiter = recomposer.deriveRecomposerState()
                    if ((recomposer.recomposerState.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        val cause = recomposer.recomposerCloseCause
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    awaiter
                }
                // The continuation is resumed after the synchronized block exits, so it never runs
                // while recomposer.recomposerLock is held.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resumeWith(Unit)
                }
                return Unit
            }

            16 -> {
                // payload is returned unchanged, and that includes null.
                return payload
            }

            17 -> {
                val serialDescriptor = payload as SerialDescriptorImpl
                return serialDescriptor.hashCode()
            }

            18 -> {
                val list = payload as List<*>
                // The list needs at least three elements and an Int at index 2, or the call
                // throws.
                return list[2] as Int
            }

            19 -> {
                return payload as Rect
            }

            20 -> {
                val orientation = payload as Orientation
                // Each call builds a new position with the given orientation and an offset of 0.
                return TextFieldScrollerPosition(orientation, 0.0f)
            }

            21 -> {
                val state = payload as LegacyTextFieldState
                return state.layoutResult
            }

            22 -> {
                val brush = payload as ShaderBrush
                // The secondary constructor routes here, with the brush as payload.
                return brush.lastShader
            }

            23 -> {
                // Each call returns a new random UUID string and does not use payload.
                return UUID.randomUUID().toString()
            }

            24 -> {
                val span = payload as ShaderBrushSpan
                val sizeState = span.sizeState
                // The shader is returned only when the stored size is neither this fixed packed
                // value nor empty. In every other case the result is null.
                if ((sizeState.value as Size).packedValue != 9205357640488583168L && !Size.packedIsEmpty((sizeState.value as Size).packedValue)) {
                    val brush = span.shaderBrush
                    val packedSize = (sizeState.value as Size).packedValue
                    return brush.lastShader
                }
                return null
            }

            25 -> {
                val array = payload as Array<*>
                return array.iterator()
            }

            26 -> {
                val type = payload as PostUrlType
                // The five types listed last share one drawable, and any value not listed gets
                // ic_pinload_logo.
                return when (type) {
                    PostUrlType.TWITCH -> R.drawable.ic_logo_dwitch
                    PostUrlType.TWITTER -> R.drawable.ic_logo_tweeload
                    PostUrlType.REDDIT -> R.drawable.ic_logo_viddit
                    PostUrlType.THREADS -> R.drawable.ic_logo_tvd
                    PostUrlType.INSTAGRAM,
                    PostUrlType.STORIES,
                    PostUrlType.FACEBOOK,
                    PostUrlType.TIKTOK,
                    PostUrlType.LINKEDIN -> R.drawable.ic_logo_vdfr
                    else -> R.drawable.ic_pinload_logo
                }
            }

            27 -> {
                val holder = payload as SaverScope
                val saver = holder.holderSaver
                // Saving throws when holder.holderValue has not been set yet.
                val value = holder.holderValue ?: throw IllegalArgumentException("Value should be initialized")
                return saver.g(holder, value)
            }

            28 -> {
                val registryOwner = payload as SaveableStateRegistryWrapper
                // The bundle is returned only if performSave put something into it; an empty save
                // gives null.
                return Bundle().apply { registryOwner.controller.performSave(this) }.takeIf { !it.isEmpty }
            }

            else -> {
                // Every index outside 0 to 28 reaches this branch.
                return (payload as TextContextMenuDataProvider).data()
            }
        }
    }
}
