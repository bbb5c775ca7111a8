@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

// androidx.paging's internal classes under the names the compiled code gives them.

/** PageStore, the presenter's loaded pages. */
internal typealias y0_2 = androidx.paging.PageStore<*>

/** PageEvent, what a page fetcher sends to its presenter. */
internal typealias c0_2 = androidx.paging.PageEvent<*>

/**
 * PagingSource's load parameters and results, keyed by offset, of the downloads' paging source
 * (app/request/RequestExecutor.kt).
 */
typealias l1_2 = androidx.paging.PagingSource.LoadParams<Int>

typealias o1_2 = androidx.paging.PagingSource.LoadResult<Int, dordeza.pinload.app.model.DownloadedMedia>

typealias m1_2 = androidx.paging.PagingSource.LoadResult.Error<Int, dordeza.pinload.app.model.DownloadedMedia>

/** RemoteMediator.InitializeAction, what a remote mediator's initialize() answers. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
typealias q1_2 = androidx.paging.RemoteMediator.InitializeAction

/**
 * SimpleProducerScope, whose close() paging's cancelable channel flow calls when its controller
 * ends (app/ui/lambdas/SwitchingLambda.kt kind 22).
 */
internal typealias r1_2 = androidx.paging.SimpleProducerScope<*>

/** SimpleProducerScope.channel, the channel a close hands on to. */
internal val androidx.paging.SimpleProducerScope<*>.B: kotlinx.coroutines.channels.SendChannel<*> get() = channel
