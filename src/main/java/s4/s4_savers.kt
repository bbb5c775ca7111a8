@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s4

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

// Compose UI text's style classes as its savers (app/coroutines/SwitchLambda.kt kinds 26-28)
// restore them.

/** TextDecoration(mask). */
fun textDecoration(mask: Int) = TextDecoration(mask)

/** TextIndent from the packed values of its two TextUnits, and its companion. */
fun textIndent(firstLine: Long, restLine: Long) = TextIndent(TextUnit(firstLine), TextUnit(restLine))
