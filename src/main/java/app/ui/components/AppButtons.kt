package app.ui.components

import runtime.callWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * The app's text buttons and their paddings, as compiled code calls them (with its composer and
 * the $changed and $default ints).
 */
object AppButtons {
    /** Horizontal content padding of a button on a compact width, in dp. */
    @JvmField
    val compactHorizontalPadding = 24f

    /** Vertical content padding of a button, in dp. */
    @JvmField
    val verticalPadding = 12f

    /** Horizontal content padding of a button on a medium or expanded width, in dp. */
    @JvmField
    val wideHorizontalPadding = 48f

    /** The outlined button; defaults bit 4 leaves it enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun outlined(onClick: Any?, modifier: Modifier, text: String, contentPadding: PaddingValues, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        callWith(composer, changed) {
            AppOutlinedButton(onClick as () -> Unit, modifier, text, contentPadding, if (defaults and 16 != 0) true else enabled)
        }

    /** The filled button; defaults bits 4 and 5 leave it enabled and with the default colours. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun filled(onClick: Any?, modifier: Modifier, text: String, contentPadding: PaddingValues, enabled: Boolean, colors: ButtonColors?, composer: Composer, changed: Int, defaults: Int) =
        callWith(composer, changed) {
            AppButton(
                onClick as () -> Unit,
                modifier,
                text,
                contentPadding,
                if (defaults and 16 != 0) true else enabled,
                if (defaults and 32 != 0) null else colors,
            )
        }

    /**
     * The app's icon button (downloads and viewer): icon tinted tint, iconSize dp big; defaults
     * bit 1 leaves the modifier, bit 3 the tint (the content colour), bit 4 the size (24dp) at
     * their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun icon(
        onClick: Any?,
        modifier: Modifier?,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        tint: Long,
        iconSize: Float,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        TintedIconButton(
            onClick as () -> Unit,
            if (defaults and 2 != 0) Modifier else modifier!!,
            icon,
            if (defaults and 8 != 0) null else androidx.compose.ui.graphics.Color(tint.toULong()),
            if (defaults and 16 != 0) 24f else iconSize,
            contentDescription,
        )
    }

}

@Composable
fun AppButton(onClick: () -> Unit, modifier: Modifier, text: String, contentPadding: PaddingValues, enabled: Boolean, colors: ButtonColors?) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: ButtonDefaults.buttonColors(),
        contentPadding = contentPadding,
    ) {
        Text(text)
    }
}

@Composable
fun AppOutlinedButton(onClick: () -> Unit, modifier: Modifier, text: String, contentPadding: PaddingValues, enabled: Boolean) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
        Text(text)
    }
}

@Composable
fun TintedIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    tint: androidx.compose.ui.graphics.Color?,
    iconSize: Float,
    contentDescription: String?,
) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) {
        androidx.compose.material3.Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = androidx.compose.ui.Modifier.size(iconSize.dp),
            tint = tint ?: androidx.compose.material3.LocalContentColor.current,
        )
    }
}
