@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w1

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

// Compose foundation 1.9's text context-menu providers under their renamed names.

/** BasicTextContextMenuProvider (its effect's onDispose cancels it: f0.b_2 kind 11). */
typealias c_2 = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider

// Compose foundation 1.9's text context menu provider package (app/coroutines/TaskDispatcher.kt's
// last kind: the toolbar provider's { dataProvider.data() } in observeAndGetData).

/** TextContextMenuDataProvider. */
typealias e = TextContextMenuDataProvider

/** TextContextMenuDataProvider.data(). */
fun TextContextMenuDataProvider.F(): TextContextMenuData = data()
