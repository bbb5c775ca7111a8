@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package fo

import me.saket.telephoto.subsamplingimage.AssetImageSource
import me.saket.telephoto.subsamplingimage.FileImageSource
import me.saket.telephoto.subsamplingimage.ResourceImageSource
import runtime.privateField

// app/ui/lambdas/SwitchingLambda.kt kinds 8-11: telephoto's sub-sampling image sources, whose
// region decoders those kinds open, and the source an effect closes on dispose.

/** AssetImageSource and its asset path (private field). */
typealias a_2 = AssetImageSource

val AssetImageSource.location: String get() = privateField("asset") as String

/** FileImageSource and its path. */
typealias c_2 = FileImageSource

val FileImageSource.location: okio.Path get() = path

/** ResourceImageSource and its resource id. */
typealias k_2 = ResourceImageSource

val ResourceImageSource.location: Int get() = this.id

/** SubSamplingImageSource. */
typealias b_2 = me.saket.telephoto.subsamplingimage.SubSamplingImageSource
