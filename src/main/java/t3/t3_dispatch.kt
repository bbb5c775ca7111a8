package t3

import androidx.compose.ui.layout.Placeable

// app/draw/DispatchLambda.kt's last kind: Placeable.PlacementScope.place(0, 0, zIndex) as
// compiled (the motion-frame handling, then placeAt at the offset plus apparentToRealOffset).
// Both Placeable members are protected: reached through their own accessors.

/** PlacementScope's handleMotionFrameOfReferencePlacement(placeable). */
fun Placeable.PlacementScope.handleMotionFramePlacement(placeable: Placeable) {
    Placeable.PlacementScope::class.java.getMethod("access\$handleMotionFrameOfReferencePlacement", Placeable.PlacementScope::class.java, Placeable::class.java)
        .invoke(null, this, placeable)
}

/** Placeable.apparentToRealOffset (packed IntOffset). */
val Placeable.apparentToRealOffsetPacked: Long
    get() = Placeable::class.java.getMethod("access\$getApparentToRealOffset-nOcc-ac", Placeable::class.java).invoke(null, this) as Long

/** Placeable.placeAt(position, zIndex, layerBlock). */
fun Placeable.placeAtPosition(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
    Placeable::class.java.getMethod("access\$placeAt-f8xVGno", Placeable::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java)
        .invoke(null, this, position, zIndex, layerBlock)
}
