package ui.premiumplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
class PremiumPlansTopBarActions(
    private val showActions: Boolean,
    private val onNavigateUp: () -> Unit,
    @Suppress("unused") private val handleEvent: (Any?) -> Unit,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val actions: @Composable () -> Unit = {
            if (showActions) {
                IconButton(onClick = onNavigateUp) {
                    Icon(Icons.Rounded.Download, contentDescription = null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (actions as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
