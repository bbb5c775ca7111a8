package k4

import androidx.compose.ui.text.font.FontWeight

/** Compose UI text's FontWeight, and its companion. */
typealias u_2 = FontWeight

val FontWeight.Companion.C: FontWeight.Companion get() = this
