/*
 * Coil decoder that waits for a permit from the shared semaphore and then runs loadWithFetcher
 * inside runInterruptible, so cancelling the coroutine can interrupt the blocking work while it
 * holds the permit.
 */
package app.io

import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class CoroutineLoader(
    val source: ImageSource,
    val options: Options,
    val parallelismLock: Semaphore,
    val exifOrientationPolicy: ExifOrientationPolicy
) : Decoder {
    override suspend fun decode(): DecodeResult =
        parallelismLock.withPermit { runInterruptible { loadWithFetcher(exifOrientationPolicy) } }
}
