package lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.callWith

/**
 * The home's static composable contents (app.download.MediaKeys), one class for them all; [kind]
 * picks the body. Only kinds 11 and 12 are drawn (the link field's trailing button,
 * DownloadComposable): the paste icon while the field is blank, the clear icon otherwise, as the
 * readable UrlTextField draws them. Nothing draws kinds 7-10, 13 and 14, so nothing tells their
 * bodies; drawing one of them is an error.
 */
class ComposableContentLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = when (kind) {
            11 -> { { Icon(imageVector = Icons.Default.ContentPaste, contentDescription = null) } }
            12 -> { { Icon(imageVector = Icons.Default.Clear, contentDescription = null) } }
            else -> throw IllegalStateException("ComposableContentLambda kind $kind is drawn by no caller")
        }
        callWith(composer as Composer, changed as Int, content)
        return Unit
    }
}
