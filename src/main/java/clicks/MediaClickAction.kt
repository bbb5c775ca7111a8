package clicks

import dordeza.pinload.app.ui.home.model.PostData
import functions.Callback

/** A click on a media row: hands [media] to [onClick]. [kind] names the lambda the build merged it with. */
class MediaClickAction(
    private val onClick: Callback?,
    private val kind: Int,
    private val media: PostData.Media?,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(media)
    }
}
