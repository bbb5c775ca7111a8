@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

// androidx.paging's internal classes under the names the compiled code gives them.

/** PageStore, the presenter's loaded pages. */
internal typealias y0_2 = androidx.paging.PageStore<*>

/** PageEvent, what a page fetcher sends to its presenter. */
internal typealias c0_2 = androidx.paging.PageEvent<*>
