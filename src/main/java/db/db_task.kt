package db

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/** AsyncImagePainter's request state (request$delegate, private). */
@Suppress("UNCHECKED_CAST")
val AsyncImagePainter.requestState: MutableState<ImageRequest>
    get() = AsyncImagePainter::class.java.getDeclaredField("request\$delegate").apply { isAccessible = true }.get(this) as MutableState<ImageRequest>
