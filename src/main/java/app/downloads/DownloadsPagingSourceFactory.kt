package app.downloads

import app.lambdas.LambdaDispatcher
import app.request.RequestExecutor

/**
 * No-argument lambdas that the build merged into one class; kind 13 is the downloads' paging
 * source factory: RequestExecutor over the media store query (app/lambdas/LambdaDispatcher.kt kind 7).
 */
class DownloadsPagingSourceFactory(private val kind: Int, private val captured: Any) : () -> Any {

    override fun invoke(): Any =
        RequestExecutor(LambdaDispatcher(7, (captured as DownloadsViewModel).app))
}
