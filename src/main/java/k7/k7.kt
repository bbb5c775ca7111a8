package k7

/** Compose UI text input's VisualTransformation under its renamed name. */
typealias e = androidx.compose.ui.text.input.VisualTransformation
