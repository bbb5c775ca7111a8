package components

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's dialog buttons (the downloads' delete confirmation, DeleteDialogLambda variants 0 and 1). */
object DialogButtons {
    /** A text button that runs [onClick]; [modifier] null is Modifier, [colors] null the defaults. */
    @JvmStatic
    @Composable
    fun DialogButton(onClick: () -> Unit, modifier: Modifier?, text: String, colors: androidx.compose.material3.ButtonColors?) {
        if (colors == null) {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier) { Text(text) }
        } else {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier, colors = colors) { Text(text) }
        }
    }
}
