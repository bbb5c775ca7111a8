package k4

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W400, the lower end of the middle weights. */
val FontWeight.Companion.C: FontWeight get() = W400
