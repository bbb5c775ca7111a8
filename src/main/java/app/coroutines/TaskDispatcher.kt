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
import a.a
import a.f
import a.i
import a.j
import a.k
import a.l
import a.q
import ap.C
import ap.D
import ap.a
import ap.h
import xf.d
import eb.a
import eb.b
import eb.c
import eb.d
import eb.e
import eb.f
import eb.g
import eb.h
import dp.D
import o6.c
import o6.l
import nb.a
import nb.b
import nb.c
import androidx.lifecycle.a
import androidx.lifecycle.i
import vn.b
import db.T
import f2.K
import f2.setValue
import v3.l
import androidx.compose.foundation.lazy.layout.j
import k2.b
import k2.d
import k2.t
import k2.w
import c1.O
import p1.d
import tn.resumeWith
import c3.a
import c3.e
import d3.c
import r4.B
import r4.D
import t2.B
import t2.E
import t2.g
import t2.C
import t2.y
import w1.F
import i9.I
import i9.a
import i9.g
import i9.i
import i9.j
import i9.m
import l9.b
import app.coroutines.a
import app.coroutines.b
import app.coroutines.c
import app.coroutines.d

/**
 * Runs one of many small actions, chosen by index when it is invoked. Each case casts payload to
 * the type it needs, so a payload of the wrong type throws ClassCastException, and any index not
 * listed falls to the last branch.
 */
class TaskDispatcher(
    val index: Int,
    val payload: Any?
) : Function0<Any?> {

    /**
     * extra is ignored, and state becomes the payload of case 22.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: d3.n_2, extra: Long) : this(22, state)

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val owner = payload as m0
                owner.l0?.invoke()
                return true
            }

            1 -> {
                val node = payload as l2_2
                val doc = v3.f_2.i(node, y1_2.a) as o_2?
                node.b0 = doc
                // info is null whenever doc is null, so c0 always matches b0.
                val info = doc?.run { n_2(a, b, c, d) }
                node.c0 = info
                return Unit
            }

            2 -> {
                val producer = payload as androidx.lifecycle.d1_2
                return androidx.lifecycle.r0_2.h(producer)
            }

            3 -> {
                val resourceFileSystem = payload as ap.f_2
                val classLoader = resourceFileSystem.C
                val systemFileSystem = resourceFileSystem.D
                val resources = classLoader.getResources("").toList().mapNotNull { url: URL ->
                    if (url.protocol != "file") null
                    else Pair(systemFileSystem, xf.a0_2.d(File(url.toURI())))
                }
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url: URL ->
                    // Only manifests inside jar files are mounted as zip roots
                    val path = url.toString()
                    if (!path.startsWith("jar:file:")) return@mapNotNull null
                    val separator = path.indexOf("!")
                    if (separator == -1) return@mapNotNull null
                    // Dropping the four-character scheme prefix and everything from "!" on leaves
                    // the file URI of the jar.
                    val jar = xf.a0_2.d(File(URI.create(path.substring(4, separator))))
                    val fileHandle = systemFileSystem.q(jar)
                    val zipFileSystem = try {
                        // The record after its signature is at least 22 bytes, so the backward
                        // scan starts at the last offset where a full record can fit; a file
                        // shorter than that cannot be a zip.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The comment length is read as 16 bits, so it is at most 65535 bytes and
                        // the signature lies no more than 64 KiB before the first scan offset.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var entriesRead = 0L
                        var opened: zo.i0_2? = null
                        do {
                            // Scan backwards for the end of central directory record
                            val eocdSource = a.a_2.d(fileHandle.a(scanOffset))
                            var record: ap.d? = null
                            var commentByteCount = 0
                            try {
                                if (eocdSource.i() == 101010256) {
                                    val diskNumber = eocdSource.k().toInt() and 0xffff
                                    val diskWithCentralDir = eocdSource.k().toInt() and 0xffff
                                    val entryCount = (eocdSource.k().toInt() and 0xffff).toLong()
                                    // The entry count on this disk must equal the total count and
                                    // both disk numbers must be zero; any other value means the
                                    // archive spans several files, which is rejected.
                                    if (entryCount != (eocdSource.k().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    eocdSource.skip(4L)
                                    val centralDirectoryOffset = eocdSource.i().toLong() and 0xffffffffL
                                    commentByteCount = eocdSource.k().toInt() and 0xffff
                                    record = ap.d(commentByteCount, entryCount, centralDirectoryOffset)
                                    // The comment bytes are skipped here, and their count is
                                    // carried into the zip64 record below.
                                    eocdSource.l(commentByteCount.toLong())
                                }
                            } finally {
                                eocdSource.close()
                            }
                            if (record != null) {
                                var centralDirectory: ap.d = record
                                // A zip64 locator may precede the end of central directory record
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    a.a_2.d(fileHandle.a(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.i() == 117853008) {
                                            val diskWithZip64Record = locatorSource.i()
                                            val zip64RecordOffset = locatorSource.j()
                                            val totalDisks = locatorSource.i()
                                            if (totalDisks != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            a.a_2.d(fileHandle.a(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.i()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ap.b_2.c(101075792) +
                                                            " but was " + ap.b_2.c(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.i()
                                                val diskWithCentralDir = zip64Source.i()
                                                val entryCount = zip64Source.j()
                                                if (entryCount != zip64Source.j() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.j()
                                                // The 64-bit count and offset replace the narrower
                                                // ones, while the comment length still comes from
                                                // the end record.
                                                centralDirectory = ap.d(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ap.g_2>()
                                a.a_2.d(fileHandle.a(ap.centralDirectoryOffset(centralDirectory))).use { directorySource ->
                                    val entryCount = ap.entryCount(centralDirectory)
                                    while (entriesRead < entryCount) {
                                        val entry = ap.b_2.d(directorySource)
                                        // Every local header must lie before the central
                                        // directory; an offset at or past it means a corrupt
                                        // archive.
                                        if (entry.h as Long >= ap.centralDirectoryOffset(centralDirectory)) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries rejected by ak.b_2.k are left out of the list
                                        // but still counted, so the loop reads exactly the
                                        // declared number of records.
                                        if (ak.b_2.k(entry.a)) {
                                            entries.add(entry)
                                        }
                                        entriesRead += 1L
                                    }
                                }
                                opened = zo.i0_2(jar, systemFileSystem, ap.b_2.b(entries))
                                break
                            }
                            // Step back one byte at a time until a matching signature is found or
                            // stopOffset is passed.
                            scanOffset += -1L
                        } while (scanOffset >= stopOffset)
                        // Getting here with opened still null means no end record was found within
                        // the scan window.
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
                // Plain directory roots come before jar roots in the returned list.
                return resources + manifests
            }

            4 -> {
                val target = payload as ba.e
                target.i().a(ba.b_2(target, 0))
                return Unit
            }

            5 -> {
                val source = payload as vn.i_2
                return vn.l_2.a(source.b()) as c1.w0_2
            }

            6 -> {
                val holder = payload as c1.w1_2
                return holder.O
            }

            7 -> {
                val owner = payload as db.n_2
                return owner.T.value as mb.i_2
            }

            8 -> {
                val decoder = payload as eb.d
                val options = BitmapFactory.Options()
                val request = decoder.b
                val imageSource = decoder.a
                val exceptionCatchingSource = dp.v_2(imageSource.f())
                val bufferedSource = a.a_2.d(exceptionCatchingSource)
                // First pass only reads the image bounds
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(zo.f_2(bufferedSource.f(), 1), null, options)
                // BitmapFactory reports read failures only as a missing result, so the exception
                // captured by the wrapping source is checked and rethrown after each pass.
                val boundsException = exceptionCatchingSource.D as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val exifPolicy = decoder.d
                val ordinal = exifPolicy.ordinal
                val exifData: eb.j_2
                if (ordinal == 0) {
                    exifData = eb.j_2.c
                } else if (ordinal == 1 && (outMimeType == null || !eb.n_2.a.contains(outMimeType))) {
                    exifData = eb.j_2.c
                } else if (ordinal != 1 && ordinal != 2) {
                    throw b4.e(20, 0.toByte())
                } else {
                    val exifInterface = o6.g_2(eb.k_2(zo.f_2(bufferedSource.f(), 1), 0))
                    val orientation = exifInterface.c()
                    // Orientations 2, 4, 5 and 7 are the mirrored ones in EXIF.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    exifData = eb.j_2(exifInterface.l(), flipped)
                }
                val rotationDegrees = exifData.b
                val isFlipped = exifData.a
                val exifException = exceptionCatchingSource.D as Exception?
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val colorSpace = request.c
                val context = request.a
                val size = request.d
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = request.h
                var config = request.b
                // The flip and rotation below draw the bitmap onto a software Canvas, which a
                // HARDWARE bitmap cannot be used with, and a null config needs a concrete one for
                // that step.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when request.g is set it can be decoded into the
                // smaller RGB_565 format.
                if (request.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val rgbaF16 = Bitmap.Config.RGBA_F16
                // A half-float source keeps RGBA_F16 unless a HARDWARE bitmap was asked for.
                options.inPreferredConfig = if (outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE) rgbaF16 else config
                val metadata = imageSource.d()
                // In this case no sampling is done, and BitmapFactory scales from the source
                // density metadata.d to the screen density.
                if (metadata is eb.r_2 && size == nb.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 and 270 degree rotations the stored width and height are swapped,
                        // so sizing is done against the image as it will be shown.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = request.e
                        val dstWidth = if (size == nb.g_2.c) srcWidth else qb.e.d(size.a, scale)
                        val dstHeight = if (size == nb.g_2.c) srcHeight else qb.e.d(size.b, scale)
                        // BitmapFactory only honours power-of-two sample sizes, so each ratio is
                        // rounded down to one, e.g. 3000/1000 = 3 becomes 2; a target larger than
                        // the source gives 0, which is clamped to 1 below.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        // Ordinal 0 takes the smaller ratio so both sampled sides stay at or above
                        // the target; ordinal 1 lets the larger ratio win.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw b4.e(20, 0.toByte())
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // With a 3000x2000 source and a 1000x1000 target, ordinal 0 samples by 2
                        // to 1500x1000, giving scales 0.667 and 1.0; the larger one, 1.0, is
                        // chosen, so no further scaling is done.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw b4.e(20, 0.toByte())
                        }
                        // When request.f is set, the image is never scaled up.
                        if (request.f && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity; keeping one
                                // side at Int.MAX_VALUE keeps the most precision, e.g. 0.5 gives
                                // 1073741824 / Int.MAX_VALUE.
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
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(zo.f_2(it, 1), null, options)
                }
                val decodeException = exceptionCatchingSource.D as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                var bitmap: Bitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // Apply the EXIF flip and rotation
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating about the center can move the image to negative coordinates, so it
                    // is shifted back to the origin.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // For 90 and 270 degrees the output takes the swapped dimensions.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, eb.m_2.a)
                    // The source bitmap is released once it has been drawn and is replaced by the
                    // transformed one.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second value is true whenever the image was sampled or scaled.
                return eb.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            9 -> {
                val owner = payload as f2.a_2
                owner.K.run { setValue(!(value as Boolean)) }
                return Unit
            }

            10 -> {
                val node = payload as f2.b_2
                v3.f_2.l(node)
                return Unit
            }

            11 -> {
                val source = payload as hd.b_2
                return hd.a_2(0, source)
            }

            12 -> {
                val state = (payload as i9.i_2).I
                // The handle is only available from the CREATED state until the entry is
                // destroyed; both checks run before the handle is created.
                if (!state.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (state.j.g == androidx.lifecycle.o_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                return (xi.d.o(state.a, state.m.value as androidx.lifecycle.z0_2, 4)
                    .a(l9.savedStateViewModel) as l9.b_2).b
            }

            13 -> {
                val callback = (payload as k.f0_2).b
                return n.b_2(c1.r1_2(7, callback))
            }

            14 -> {
                val item = (payload as androidx.compose.foundation.lazy.layout.b_2).j
                if (item != null) {
                    v3.f_2.l(item)
                }
                return Unit
            }

            15 -> {
                val recomposer = payload as k2.a2_2
                // The awaiter is taken under recomposer.b, and a state at or before ShuttingDown
                // makes the call fail with the shutdown cause attached.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.w()
                    if ((recomposer.t.value as k2.x1_2).compareTo(k2.x1_2.ShuttingDown) <= 0) {
                        val cause = recomposer.d
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    awaiter
                }
                // The continuation is resumed after the synchronized block exits, so it never runs
                // while recomposer.b is held.
                if (continuation != null) {
                    (continuation as tn.g_2).resumeWith(Unit)
                }
                return Unit
            }

            16 -> {
                return payload
            }

            17 -> {
                val serialDescriptor = payload as SerialDescriptorImpl
                return serialDescriptor.hashCode()
            }

            18 -> {
                val list = payload as List<*>
                // The list must have at least three elements, and the third one must be an Int.
                return list[2] as Int
            }

            19 -> {
                return payload as c3.c_2
            }

            20 -> {
                val source = payload as c1.e1_2
                return p1.f1_2(source, 0.0f)
            }

            21 -> {
                val source = payload as p1.o0_2
                return source.d()
            }

            22 -> {
                val state = payload as d3.o_2
                return state.c
            }

            23 -> {
                return UUID.randomUUID().toString()
            }

            24 -> {
                val holder = payload as r4.b_2
                val sizeState = holder.D
                if ((sizeState.value as c3.e).a != 9205357640488583168L && !c3.e.e((sizeState.value as c3.e).a)) {
                    val state = holder.B
                    val packedSize = (sizeState.value as c3.e).a
                    return state.c
                }
                return null
            }

            25 -> {
                val array = payload as Array<*>
                return array.iterator()
            }

            26 -> {
                val type = payload as PostUrlType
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
                val holder = payload as t2.b_2
                val saver = holder.B
                // Saving throws when holder.E has not been set yet.
                val value = holder.E ?: throw IllegalArgumentException("Value should be initialized")
                return saver.g(holder, value)
            }

            28 -> {
                val registryOwner = payload as t2.i_2
                // Returns null rather than an empty Bundle when nothing was saved.
                return Bundle().apply { registryOwner.C.y(this) }.takeIf { !it.isEmpty }
            }

            else -> {
                return (payload as w1.e).F()
            }
        }
    }
}
