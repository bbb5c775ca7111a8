package j1

// Compose foundation's lazy grid under its renamed names.

typealias g_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
