@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s1

/**
 * The text context menu's session (compose foundation 1.9's TextContextMenuSession, whose close()
 * a menu item calls after its action). The foundation served here (1.8.2) has no such class: its
 * text menu items close through ContextMenuState's close() (ContextMenuState_androidKt.close),
 * which is that session's nearest real API.
 */
typealias g_2 = androidx.compose.foundation.contextmenu.ContextMenuState
