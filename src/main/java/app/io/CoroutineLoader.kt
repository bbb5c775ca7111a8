package app.io

import coil.request.Options as Store
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class CoroutineLoader(
    val source: DiskCacheBase,
    val store: Store,
    val lock: Semaphore,
    val fetcher: Fetcher
) : Loader {
    /**
     * The permit caps how many loads run at once, and runInterruptible lets coroutine cancellation
     * interrupt the blocking fetch.
     */
    override suspend fun decode(): LoadResult =
        lock.withPermit { runInterruptible { loadWithFetcher(fetcher) } }
}
