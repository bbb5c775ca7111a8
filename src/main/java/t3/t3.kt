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

/** Placeable and its PlacementScope. */
typealias x0_2 = androidx.compose.ui.layout.Placeable

typealias w0_2 = androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * The placement scope's motion-frame-of-reference flag (private; set around a placement the way
 * withMotionFrameOfReferencePlacement sets it).
 */
var androidx.compose.ui.layout.Placeable.PlacementScope.B: Boolean
    get() = androidx.compose.ui.layout.Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement")
        .apply { isAccessible = true }.getBoolean(this)
    set(value) = androidx.compose.ui.layout.Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement")
        .apply { isAccessible = true }.setBoolean(this, value)
