package g2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

// Downloads and viewer: more of material3 under its renamed names.

/** Typography.bodyMedium and bodySmall (the letters follow the declaration order from displayLarge, a). */
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall

/** Icon(painter, contentDescription, modifier, tint); defaults bit 2 the modifier, bit 3 the tint. */
fun Material3Icon.icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    val call: @Composable () -> Unit = {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 != 0) Modifier else modifier!!,
            tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit)(composer, changed and 1)
}
