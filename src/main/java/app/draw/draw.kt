package app.draw

/** Compose UI graphics' SolidColor under its renamed name. */
typealias m0 = androidx.compose.ui.graphics.SolidColor

// Downloads and viewer: Compose UI graphics' shapes and colours under their renamed names.

/** RectangleShapeKt. */
object h0_2 {
    @JvmField
    val a = androidx.compose.ui.graphics.RectangleShape
}
