package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Compose foundation's statics under their renamed name. */
object a_2 {
    /** Modifier.clickable(onClick) with its other parameters defaulted (mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier?, interactionSource: Any?, onClick: () -> Unit, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(onClick = onClick)
}
