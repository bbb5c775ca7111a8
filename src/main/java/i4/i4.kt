@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i4

/** Compose ui-text's SegmentFinder under its renamed name. */
typealias d = androidx.compose.ui.text.android.selection.SegmentFinder
