@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package ko

import me.saket.telephoto.zoomable.internal.RealZoomableContentTransformation

// app/ui/lambdas/SwitchingLambda.kt kind 16: telephoto's content transformation, applied to a
// graphics layer.

/** RealZoomableContentTransformation; b its scale and d_2 its offset, packed. */
typealias p_2 = RealZoomableContentTransformation

val RealZoomableContentTransformation.b: Long get() = scale.packedValue

val RealZoomableContentTransformation.d_2: Long get() = offset.packedValue

/** Its scale metadata (kind 19), and the metadata's initial scale, packed. */
val RealZoomableContentTransformation.c: RealZoomableContentTransformation.ScaleMetadata get() = scaleMetadata

val RealZoomableContentTransformation.ScaleMetadata.a: Long get() = initialScale.packedValue
