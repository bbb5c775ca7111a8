package w3

import androidx.compose.ui.platform.LocalDensity

/** Compose UI's CompositionLocalsKt under its renamed name. */
object h1_2 {
    @JvmField
    val h = LocalDensity
}

/**
 * Compose UI's AndroidCompositionLocals_androidKt (a file facade Kotlin can't name), with its
 * locals as compiled code reads them.
 */
object AndroidCompositionLocals {
    @JvmField
    val b = androidx.compose.ui.platform.LocalContext

    @JvmField
    val f = androidx.compose.ui.platform.LocalView
}
