package app.download

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.callWith

/**
 * The star-rating dialog's card content as the lowered copy (ContentLambda) builds it: the rating
 * body (RatingDialogBody), Cancel calling [onDismiss], OK calling [onConfirm] and then opening the
 * app's store page in a Custom Tab whose toolbar takes [toolbarColor] (a packed Compose Color).
 */
class ContentBodyLambda(
    private val modifier: Modifier,
    private val onDismiss: Function0<*>,
    private val onConfirm: Function0<*>,
    private val context: Context,
    private val toolbarColor: Long,
    private val selectedRating: MutableIntState,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callWith(composer as Composer, changed as Int) {
            RatingDialogBody(modifier, { onDismiss() }, {
                onConfirm()
                openInCustomTab(
                    context,
                    "https://play.google.com/store/apps/details?id=${context.packageName}",
                    Color(toolbarColor.toULong())
                )
            }, selectedRating)
        }
        return Unit
    }
}
