package app.navigation.host

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend block launched when media is picked in the selection sheet: it hides the sheet, as
 * the home screen's selection does. The continuation slot of the compiled lambda is unused here.
 */
class HideSheetTask(
    val sheetState: SheetState,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
