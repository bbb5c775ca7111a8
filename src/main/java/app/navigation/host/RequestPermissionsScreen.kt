/*
 * RequestPermissionsScreen picks one runtime permission by SDK level and asks for it as soon as it
 * enters composition. It shows a rationale with Allow and Not now buttons, and every path ends
 * through finish. Finish records the request via the view model's SharedPrefManager and only then
 * runs onDone. RequestPermissionsViewModel carries nothing but that injected manager, which the
 * composable reaches through hiltViewModel.
 */
package app.navigation.host

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutines2.SharedPrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dordeza.pinload.app.R
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequestPermissionsViewModel @Inject constructor(val sharedPrefManager: SharedPrefManager) :
    androidx.lifecycle.ViewModel()

/**
 * The RequestPermissions route: asks for the permission this Android version needs (storage up to
 * Android 10, notifications from Android 13), records that it was asked, and goes back.
 */
@Composable
fun RequestPermissionsScreen(
    modifier: Modifier,
    viewModel: RequestPermissionsViewModel = hiltViewModel(),
    onDone: () -> Unit
) {
    /**
     * Up to API 29 (Q) the storage permission is asked; on API 30 or later, notifications.
     */
    val storage = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
    val permission = if (storage) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.POST_NOTIFICATIONS
    val scope = rememberCoroutineScope()
    /**
     * finish calls onDone only after markPermissionRequested returns, inside the composition's
     * coroutine scope.
     */
    val finish: () -> Unit = {
        scope.launch {
            viewModel.sharedPrefManager.markPermissionRequested(storage)
            onDone()
        }
    }
    /**
     * The result callback ignores the granted flag, so a grant and a denial both finish.
     */
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { finish() }
    /**
     * Keyed on Unit, the dialog launches once when the screen enters composition, not on each
     * recomposition.
     */
    LaunchedEffect(Unit) { launcher.launch(permission) }
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(
                if (storage) R.string.permissions_text_storage_rationale else R.string.permissions_text_notifications_rationale
            ),
            style = MaterialTheme.typography.bodyLarge
        )
        Button(onClick = { launcher.launch(permission) }) { Text(stringResource(R.string.permissions_btn_allow)) }
        // Not now skips the dialog but still records the request and leaves.
        TextButton(onClick = finish) { Text(stringResource(R.string.permissions_btn_not_now)) }
    }
}
