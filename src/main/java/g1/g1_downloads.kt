package g1

// Downloads and viewer: Compose foundation-layout's scopes and policies under their renamed names.

typealias t_2 = androidx.compose.foundation.layout.ColumnScope
typealias s_2 = androidx.compose.ui.layout.MeasurePolicy
