package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Compose UI's DrawModifierKt statics under their renamed name (the name the compiled code gives
// them; the object here only hands on to the real modifier).

object a_2 {
    /** modifier.drawWithContent(onDraw). */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: ContentDrawScope.() -> Unit): Modifier = modifier.drawWithContent(onDraw)
}
