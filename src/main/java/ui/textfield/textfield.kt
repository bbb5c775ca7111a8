@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package ui.textfield

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose foundation's pager constants: a, the default position threshold in dp. */
object b0_2 {
    @JvmField
    val a = 56f
}

/** Compose foundation's PagerState. */
typealias TextFieldState = androidx.compose.foundation.pager.PagerState

/** The pager's pages as lazy-layout intervals (PagerLayoutIntervalContent's supertype). */
typealias ItemsSource = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<androidx.compose.foundation.pager.PagerIntervalContent>

/** PagerState.pinnedPages, the pages kept composed while pinned. */
val androidx.compose.foundation.pager.PagerState.itemStateHolder: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
    get() = pinnedPages

// Compose foundation's pager (PagerState) under the names TextFieldSuspendLambda gives it.

/** PagerState, as a type. */
typealias BaseTextFieldState = androidx.compose.foundation.pager.PagerState

/** PagerStateKt: the default position threshold a pager's state reads. */
object ScrollDefaults {
    val snapThreshold: Float
        get() = androidx.compose.foundation.pager.DefaultPositionThreshold.value
}

/** PagerState.currentPage. */
fun androidx.compose.foundation.pager.PagerState.currentIndex(): Int = currentPage

/** PagerState.pageCount. */
fun androidx.compose.foundation.pager.PagerState.itemCount(): Int = pageCount

/** PagerState.animateScrollToPage(page), continuing [cont]. */
@Suppress("UNCHECKED_CAST")
fun animateToIndex(state: androidx.compose.foundation.pager.PagerState, page: Int, cont: kotlin.coroutines.Continuation<*>): Any? =
    suspend { state.animateScrollToPage(page) }
        .startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)

/** PagerState.scroll(priority, block), continuing [cont]. */
@Suppress("UNCHECKED_CAST")
fun scroll(
    state: androidx.compose.foundation.pager.PagerState,
    priority: androidx.compose.foundation.MutatePriority,
    block: Any,
    cont: kotlin.coroutines.Continuation<*>,
): Any? =
    suspend { state.scroll(priority, block as suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit) }
        .startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)
