@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package ui.textfield

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose foundation's pager constants: a, the default position threshold in dp. */
object b0_2 {
    @JvmField
    val a = 56f
}

/** PagerState.pinnedPages, the pages kept composed while pinned. */
val androidx.compose.foundation.pager.PagerState.itemStateHolder: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
    get() = pinnedPages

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

// Compose foundation's pager (PagerState, PagerWrapperFlingBehavior) under the names
// TextFieldCallback kind 0 and TextFieldFlingBehavior give it.

private fun pagerStateField(state: androidx.compose.foundation.pager.PagerState, name: String): Any? =
    androidx.compose.foundation.pager.PagerState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(state)

/** PagerState.coerceInPageRange (private, by reflection). */
fun androidx.compose.foundation.pager.PagerState.coerceIndex(page: Int): Int =
    androidx.compose.foundation.pager.PagerState::class.java
        .getDeclaredMethod("coerceInPageRange", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, page) as Int

/** PagerState's programmaticScrollTargetPage state (private, by reflection). */
val androidx.compose.foundation.pager.PagerState.targetIndexState: androidx.compose.runtime.MutableIntState
    get() = pagerStateField(this, "programmaticScrollTargetPage\$delegate") as androidx.compose.runtime.MutableIntState

/** PagerState.scrollPosition (private, by reflection). */
val androidx.compose.foundation.pager.PagerState.offsetState: androidx.compose.foundation.pager.PagerScrollPosition
    get() = pagerStateField(this, "scrollPosition") as androidx.compose.foundation.pager.PagerScrollPosition

/** PagerScrollPosition's currentPageOffsetFraction state (private, by reflection). */
val androidx.compose.foundation.pager.PagerScrollPosition.F: androidx.compose.runtime.MutableFloatState
    get() = androidx.compose.foundation.pager.PagerScrollPosition::class.java
        .getDeclaredField("currentPageOffsetFraction\$delegate").apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.MutableFloatState

/** PagerState.scrollableState (private, by reflection): what isScrollInProgress asks. */
val androidx.compose.foundation.pager.PagerState.launchCondition: androidx.compose.foundation.gestures.ScrollableState
    get() = pagerStateField(this, "scrollableState") as androidx.compose.foundation.gestures.ScrollableState

/** ScrollableState.isScrollInProgress. */
fun androidx.compose.foundation.gestures.ScrollableState.a(): Boolean = isScrollInProgress

/** PagerState.pagerLayoutInfoState (private, by reflection). */
@Suppress("UNCHECKED_CAST")
val androidx.compose.foundation.pager.PagerState.layoutState: androidx.compose.runtime.MutableState<LayoutSnapshot>
    get() = pagerStateField(this, "pagerLayoutInfoState") as androidx.compose.runtime.MutableState<LayoutSnapshot>

/** PagerMeasureResult, the pager's last layout (its coroutineScope). */
typealias LayoutSnapshot = androidx.compose.foundation.pager.PagerMeasureResult
