package sheet

import functions.Action

/** The media-selection sheet's dismiss request: runs [onDismiss]. [kind] names the lambda the build merged it with. */
class DismissHandler(private val kind: Int, private val onDismiss: Action) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
