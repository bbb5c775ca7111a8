package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The app's bottom sheets' parts. MERGE(home): the home sheets own these; only SheetHeader, which
 * app/downloads/DeleteDialogLambda.java restarts, is written here from its one argument: a header
 * whose close button runs [onClose].
 */
object BottomSheets {
    @JvmStatic
    @Composable
    fun SheetHeader(onClose: () -> Unit) {
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
            }
        }
    }

    /**
     * The more options sheet (app/moreoptions/MoreOptionsSheetKt.kt showBottomSheet), as
     * app/downloads/ScreenContentLambda.java restarts it: the sheet's state, its dismiss, the
     * analytics logger and the way to the premium plans.
     */
    @JvmStatic
    @Composable
    fun OptionsSheet(
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onLogEvent: (String) -> Unit,
        onNavigateToPremiumPlans: () -> Unit,
    ) = app.moreoptions.showBottomSheet(sheetState, onDismiss, onLogEvent, onNavigateToPremiumPlans)
}
