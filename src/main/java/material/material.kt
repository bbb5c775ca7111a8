package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3's names as the lowered code calls them. */
@OptIn(ExperimentalMaterial3Api::class)
typealias SheetController = SheetState

@OptIn(ExperimentalMaterial3Api::class)
object ModalSheets {

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., properties, content) with the
     * caller's composer. The placeholders the lowered call passes for the width, shape, colours,
     * elevation, drag handle and insets stand for their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        properties: ModalBottomSheetProperties,
        contentWindowInsets: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                properties = properties,
                content = { content.invoke(this, currentComposer, 0) }
            )
        }
        (sheet as (Composer, Int) -> Unit)(composer, 1)
    }
}
