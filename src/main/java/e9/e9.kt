@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package e9

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider

/**
 * getLineConfiguration(lineIndex): the line's first item index and spans (the configuration's
 * class is internal to foundation, so its two values are handed on as a pair).
 */
fun LazyGridSpanLayoutProvider.lineConfiguration(lineIndex: Int): Pair<Int, List<androidx.compose.foundation.lazy.grid.GridItemSpan>> =
    getLineConfiguration(lineIndex).let { it.firstItemIndex to it.spans }

/** The line's first item index and spans. */
val Pair<Int, List<androidx.compose.foundation.lazy.grid.GridItemSpan>>.firstItemIndex: Int get() = first
val Pair<Int, List<androidx.compose.foundation.lazy.grid.GridItemSpan>>.spans: List<androidx.compose.foundation.lazy.grid.GridItemSpan> get() = second

/** The span of an item in a line of slotsPerLine slots (LazyGridMeasuredLineProvider.spanOf). */
fun LazyGridSpanLayoutProvider.spanOf(itemIndex: Int): Int = spanOf(itemIndex, slotsPerLine)
