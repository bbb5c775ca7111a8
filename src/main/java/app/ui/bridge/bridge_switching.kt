@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.bridge

import android.content.Context
import java.io.InputStream
import me.saket.telephoto.subsamplingimage.UriImageSource

// app/ui/lambdas/SwitchingLambda.kt kinds 12 and 16.

/** telephoto's UriImageSource, and the stream it opens on its uri. */
typealias y_2 = UriImageSource

fun UriImageSource.a(context: Context): InputStream = peek(context)

/** The block a zoomable's layer reads its content transformation from. */
typealias x_2 = () -> Any?
