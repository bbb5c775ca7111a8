package x0

// Compose animation under its renamed names.

typealias q = androidx.compose.animation.AnimatedVisibilityScope
