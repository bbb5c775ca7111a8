@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d7

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface

/** Compose UI text's FontSynthesis.synthesizeTypeface, synthesis and style as their values (StringResources.synthesizeTypeface). */
fun synthesizeTypeface(synthesis: Int, typeface: Any, font: Font, weight: FontWeight, style: Int): Any =
    FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style))
