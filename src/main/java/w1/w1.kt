@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w1

// Compose foundation 1.9's text context-menu providers under their renamed names.

/** BasicTextContextMenuProvider (its effect's onDispose cancels it: f0.b_2 kind 11). */
typealias c_2 = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
