package app.draw

// Downloads and viewer: Compose UI graphics' shapes and colours under their renamed names.

/** RectangleShapeKt. */
object h0_2 {
    @JvmField
    val a = androidx.compose.ui.graphics.RectangleShape
}

/** Color's companion values (as d3.ColorValues). */
typealias r_2 = d3.ColorValues

/** TransformOrigin's companion values: b is Center. */
object n0_2 {
    val b = androidx.compose.ui.graphics.TransformOrigin.Center
}
