package lazylist

import androidx.compose.foundation.lazy.LazyListState

/** Compose foundation's LazyListState under the name the lazy-list copies give it. */
typealias FetchImageCoroutine = LazyListState
