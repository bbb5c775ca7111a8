@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.pager.PagerState

/**
 * rememberPagerState's initial state: a pager state at [initialPage] whose page count [pageCount]
 * gives (the lambda Compose foundation keeps in rememberSaveable).
 */
fun d0_2(initialPage: Int, pageCount: () -> Any?): () -> PagerState =
    { PagerState(initialPage, 0f) { pageCount() as Int } }

/**
 * Compose foundation's selection magnifier animation (SelectionMagnifierKt): the Offset converter
 * that is safe for an unspecified offset, and the magnifier's spring.
 */
object OffsetAnimations {
    val converter get() = androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

    val animationSpec get() = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}
