/*
 * Shows an icon in a Material 3 icon button, passing the click, the modifier and the accessibility
 * description straight through.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button showing [imageVector]. */
@Composable
fun AppIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // No tint is given, so the icon takes the content colour the button provides.
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}
