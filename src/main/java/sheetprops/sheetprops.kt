package sheetprops

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties

/** ModalBottomSheetProperties built by its defaults constructor (mask, marker), as the lowered code calls it. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SheetProperties(mask: Int, marker: Byte): ModalBottomSheetProperties = ModalBottomSheetProperties()
