package t3

import androidx.compose.ui.layout.ContentScale

// Compose UI's layout classes under their renamed names.

typealias i_2 = ContentScale
typealias o0_2 = androidx.compose.ui.layout.MeasurePolicy

/** ContentScale's companion values. */
object j_2 {
    @JvmField
    val C: ContentScale = ContentScale.Crop

    @JvmField
    val D: ContentScale = ContentScale.Fit
}

/** Placeable.PlacementScope. */
typealias w0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
