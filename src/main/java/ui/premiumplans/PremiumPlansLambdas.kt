package ui.premiumplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import dordeza.pinload.app.R

/**
 * Initial values of the buy and restore sections' saved states: kinds 0 (restore) and 2 (buy)
 * start enabled, kinds 1 (restore) and 3 (buy) start without their spinner.
 */
class DefaultStateLambda(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(kind == 0 || kind == 2)
}

/** The title of the top bar that premiumPlansScaffold builds (the home screen's): the app's name. */
object PremiumPlansSingletons {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
}

/**
 * The actions of the top bar that premiumPlansScaffold builds (the home screen's): once showActions
 * is true, a downloads button that calls onNavigateUp. handleEvent is held for the caller and not
 * used here.
 */
@Suppress("UNUSED_PARAMETER")
fun PremiumPlansTopBarActions(
    showActions: Boolean,
    onNavigateUp: () -> Unit,
    handleEvent: (Any?) -> Unit,
): @Composable RowScope.() -> Unit = {
    if (showActions) {
        IconButton(onClick = onNavigateUp) {
            Icon(Icons.Rounded.Download, contentDescription = null)
        }
    }
}
