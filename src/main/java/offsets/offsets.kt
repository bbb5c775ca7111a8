@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package offsets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ScaleFactor
import me.saket.telephoto.zoomable.internal.div
import me.saket.telephoto.zoomable.internal.times

/** telephoto's Offset / ScaleFactor (its internal dimens.kt). */
fun offsetDividedBy(offset: Offset, scale: ScaleFactor): Offset = offset / scale

/** telephoto's Offset * ScaleFactor (its internal dimens.kt). */
fun offsetTimes(offset: Offset, scale: ScaleFactor): Offset = offset * scale
