package app.draw

/** Compose UI graphics' SolidColor under its renamed name. */
typealias m0 = androidx.compose.ui.graphics.SolidColor
