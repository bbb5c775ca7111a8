package app.compose

import androidx.compose.foundation.pager.PagerState

/**
 * rememberPagerState's initial state: a pager state at [initialPage] whose page count [pageCount]
 * gives (the lambda Compose foundation keeps in rememberSaveable).
 */
fun d0_2(initialPage: Int, pageCount: () -> Any?): () -> PagerState =
    { PagerState(initialPage, 0f) { pageCount() as Int } }
