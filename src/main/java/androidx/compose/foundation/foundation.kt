package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Compose foundation's BackgroundKt statics under their renamed name (the name the compiled code
// gives them; the object here only hands on to the real modifier).

object a_2 {
    /** modifier.background(color, shape). */
    @JvmStatic
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.clickable(onClick) with its other parameters defaulted (mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier?, interactionSource: Any?, onClick: () -> Unit, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(onClick = onClick)

    // compose/LambdaDispatcher.kt kinds 3 and 6.

    /** modifier.background(color, shape), the colour packed. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * modifier.clickable(interactionSource, indication, enabled, onClick); defaults' bit 3 leaves
     * enabled at its default (true). The compiled call's fifth argument (onClickLabel or role) is
     * null either way.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        labelOrRole: Any?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (defaults and 8 != 0) true else enabled,
        onClick = onClick,
    )
}
