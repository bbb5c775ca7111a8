@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package bh

import androidx.compose.ui.text.android.selection.WordIterator

// app/tagged/TaggedHolder.kt (compose ui-text's WordSegmentFinder copy).

/** WordIterator. */
typealias r_2 = WordIterator

/** WordIterator.nextBoundary. */
fun WordIterator.i(offset: Int): Int = nextBoundary(offset)

/** WordIterator.prevBoundary. */
fun WordIterator.j(offset: Int): Int = prevBoundary(offset)
