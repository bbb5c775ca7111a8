package l1

/** Compose foundation's pager state under its renamed name. */
typealias b_2 = androidx.compose.foundation.pager.PagerState
