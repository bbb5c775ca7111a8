package k4

import androidx.compose.ui.text.font.FontWeight

/**
 * FontWeight.Medium. The compiled code names FontWeight's values by letters in their order of
 * declaration (C W400 and D W500 in font matching, G Normal in textFieldMinSize), so H, the value
 * declared after Normal, is Medium.
 */
val FontWeight.Companion.H: FontWeight get() = Medium
