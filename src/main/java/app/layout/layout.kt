package app.layout

import androidx.compose.foundation.layout.PaddingValues

// Compose foundation-layout's classes under the names the downloads and viewer code gives them.

typealias n0_2 = PaddingValues

/** The row's measure policy (RowMeasurePolicy). */
typealias t0_2 = androidx.compose.ui.layout.MeasurePolicy

/** RowScope. */
typealias u0_2 = androidx.compose.foundation.layout.RowScope

/** PaddingValues.calculateTopPadding(), in dp. */
fun PaddingValues.c(): Float = calculateTopPadding().value
