package platform

import androidx.compose.material3.SheetState

/** material3's SheetState: the media selection sheet that a selection hides. */
typealias DownloadFlow = SheetState
