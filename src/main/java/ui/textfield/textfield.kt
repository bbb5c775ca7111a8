@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package ui.textfield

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
