/*
 * Renders one icon button for the home screen, chosen by kind: kind 0 shows a more-options icon,
 * and any other kind shows a clear icon. Each click calls onDismiss first and then onConfirm, with
 * true for kind 0 and false otherwise.
 */
package app.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Üst çubukta (kind 0) ve AnimatedVisibility içinde (diğerleri) gösterilen ikon butonları
class HomeUiLambda(
  private val kind: Int,
  private val onDismiss: () -> Unit,
  private val onConfirm: (Boolean) -> Unit) {
  @Composable
  operator fun invoke(scope: Any?) {
    // The kind is fixed at construction, so one instance always draws the same button.
    when (kind) {
      0 -> {
        IconButton(
          onClick = {
            onDismiss()
            onConfirm(true)
          },
        ) {
          Icon(Icons.Default.MoreVert, contentDescription = null)
        }
      }
      else -> {
        IconButton(
          onClick = {
            onDismiss()
            onConfirm(false)
          },
        ) {
          Icon(Icons.Default.Clear, contentDescription = null)
        }
      }
    }
  }
}
