package ui.premiumplans

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import premium.ActivityEvent
import premium.DismissEvent
import premium.RestoreEvent

/**
 * The premium plans screen's body inside its scaffold: the plans (premiumPlansContent) or, for a
 * user who already has premium, the purchased view (purchaseSuccessContent). Buy asks the view
 * model to buy from the screen's activity, Restore to restore, and a shown message is dismissed.
 */
class PremiumPlansBody(
    private val uiState: PremiumPlansUiState,
    private val modifier: Modifier,
    private val widthClass: Int,
    private val onDismissClick: () -> Unit,
    private val handleEvent: (Any?) -> Unit,
    private val context: Context,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val contentModifier = modifier.padding(innerPadding)
        if (uiState.isPremium) {
            composer.startReplaceGroup(1)
            purchaseSuccessContent(contentModifier.fillMaxSize(), widthClass, onDismissClick, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2)
            premiumPlansContent(
                contentModifier,
                uiState.purchaseState,
                uiState.restoreState,
                uiState.message,
                widthClass,
                { context.findActivity()?.let { handleEvent(ActivityEvent(it)) } },
                { handleEvent(RestoreEvent) },
                onDismissClick,
                { handleEvent(DismissEvent) },
                handleEvent,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
