package t3


/**
 * The placement scope's motion-frame-of-reference flag (private; set around a placement the way
 * withMotionFrameOfReferencePlacement sets it).
 */
var androidx.compose.ui.layout.Placeable.PlacementScope.isMotionFramePlacement: Boolean
    get() = androidx.compose.ui.layout.Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement")
        .apply { isAccessible = true }.getBoolean(this)
    set(value) = androidx.compose.ui.layout.Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement")
        .apply { isAccessible = true }.setBoolean(this, value)
