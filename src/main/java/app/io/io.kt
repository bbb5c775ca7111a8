package app.io

import android.graphics.BitmapFactory
import coil.decode.BitmapFactoryDecoder
import java.lang.reflect.InvocationTargetException

typealias LoadResult = coil.decode.DecodeResult

typealias Fetcher = coil.decode.ExifOrientationPolicy

/**
 * BitmapFactoryDecoder's own decoding of the loader's source with these options and this
 * orientation policy (its BitmapFactory.Options.decode()). Coil keeps it private and nothing
 * public runs it outside the suspending decode(), so it is called by reflection.
 */
fun CoroutineLoader.loadWithFetcher(fetcher: Fetcher): LoadResult {
    val decoder = BitmapFactoryDecoder(source, options, parallelismLock, fetcher)
    return try {
        bitmapFactoryDecode.invoke(decoder, BitmapFactory.Options()) as LoadResult
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

private val bitmapFactoryDecode by lazy {
    BitmapFactoryDecoder::class.java
        .getDeclaredMethod("decode", BitmapFactory.Options::class.java)
        .apply { isAccessible = true }
}
