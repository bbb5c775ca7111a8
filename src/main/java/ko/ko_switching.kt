@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package ko

import me.saket.telephoto.zoomable.internal.RealZoomableContentTransformation

// app/ui/lambdas/SwitchingLambda.kt kind 16: telephoto's content transformation, applied to a
// graphics layer.

/** RealZoomableContentTransformation; packedScale its scale and packedOffset its offset, packed. */
typealias RealContentTransformation = RealZoomableContentTransformation

val RealZoomableContentTransformation.packedScale: Long get() = scale.packedValue

val RealZoomableContentTransformation.packedOffset: Long get() = offset.packedValue

/** Its scale metadata (kind 19), and the metadata's initial scale, packed. */
val RealZoomableContentTransformation.metadata: RealZoomableContentTransformation.ScaleMetadata get() = scaleMetadata

val RealZoomableContentTransformation.ScaleMetadata.packedInitialScale: Long get() = initialScale.packedValue
