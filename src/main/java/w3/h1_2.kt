package w3

import androidx.compose.ui.platform.LocalDensity

/** Compose UI's CompositionLocalsKt under its renamed name. */
object h1_2 {
    @JvmField
    val h = LocalDensity
}
