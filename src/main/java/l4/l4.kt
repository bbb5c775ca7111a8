package l4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Compose UI text's Font, and its weight. */
typealias b_2 = Font

val Font.c: FontWeight get() = weight
