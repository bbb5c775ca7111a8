/*
 * Shows a modal bottom sheet for a link whose site has its own downloader app, built top to bottom
 * from the logo, a title naming the platform, a description, a store button and a "Not now"
 * button. The only state is the caller's sheetState; the button, a swipe-away and "Not now" all
 * leave the sheet through the two callbacks.
 */
package app.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines.TaskDispatcher
import app.ui.components.PrimaryButton
import app.io.ContextActions
import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.PostUrlType

/**
 * The sheet for a link from a site that has its own downloader app (see isSpecializedAppAvailable),
 * under that app's logo (TaskDispatcher kind 26): its button opens the developer's page on Google
 * Play and reports the click by its analytics event name; "Not now" dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecializedAppSheet(
    sheetState: SheetState,
    postUrlType: PostUrlType,
    onSpecializedAppClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Read during composition, because the button's onClick runs later, outside composition, where
    // LocalContext can't be read.
    val context = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
            // TaskDispatcher kind 26 must return an Int drawable id for postUrlType, or the cast
            // throws; the null description makes the logo decorative.
            Image(painterResource(TaskDispatcher(26, postUrlType).invoke() as Int), null, Modifier.size(48.dp))
            Spacer(Modifier.height(16.dp))
            // Turns the enum constant's name into the title's format argument: a constant named
            // FOO_BAR gives "Foo_bar", with underscores kept.
            val platform = postUrlType.name.lowercase().replaceFirstChar { it.uppercase() }
            Text(
                text = stringResource(R.string.specialized_app_text_title, platform),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.specialized_app_text_description),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(24.dp))
            // The URL opens first and the analytics name is reported only after openUrl returns.
            PrimaryButton(
                onClick = {
                    ContextActions.openUrl(context, context.getString(R.string.app_google_play_dev_page_url))
                    onSpecializedAppClick("open_store_click_saa")
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.specialized_app_btn_open_store)
            )
            // Calls onDismiss directly without hiding sheetState first, so the sheet closes only
            // when the caller stops showing it.
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.specialized_app_btn_not_now))
            }
        }
    }
}
