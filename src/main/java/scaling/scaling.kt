package scaling

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.div

/** Compose's ScaleFactor * Float. */
fun scaledFactor(factor: Float, scale: ScaleFactor): ScaleFactor = scale * factor

/** Compose's Size / ScaleFactor. */
fun sizeDividedBy(size: Size, scale: ScaleFactor): Size = size / scale
