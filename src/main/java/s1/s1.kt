@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s1

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem

/**
 * The text context menu's session (compose foundation 1.9's TextContextMenuSession, whose close()
 * a menu item calls after its action).
 */
typealias g_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

// app/compose/ComposeLambdaDispatcher.kt kind 4: the dropdown's item icon.

/** A text context menu item (foundation 1.9's TextContextMenuItem). */
typealias d = TextContextMenuItem

/** TextContextMenuItem.leadingIcon, a drawable resource id. */
val TextContextMenuItem.c: Int get() = leadingIcon
