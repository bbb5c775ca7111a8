package r1

// Compose foundation 1.9's text context-menu builder under its renamed name.

/** TextContextMenuBuilderScope. */
typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
