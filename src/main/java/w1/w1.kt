package w1

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

// Compose foundation 1.9's text context menu provider package (app/coroutines/TaskDispatcher.kt's
// last kind: the toolbar provider's { dataProvider.data() } in observeAndGetData).

/** TextContextMenuDataProvider. */
typealias e = TextContextMenuDataProvider

/** TextContextMenuDataProvider.data(). */
fun TextContextMenuDataProvider.F(): TextContextMenuData = data()
