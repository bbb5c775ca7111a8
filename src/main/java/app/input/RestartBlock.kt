@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.input

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.MutablePermissionState
import k2.ComposeRuntime

/**
 * A composable's restart block that the build merged with others, chosen by [kind]: it composes
 * the composable again with the arguments it was first given and [changed] forced. Kind 4 is
 * app/input/InputUtils.kt AsyncImage(modifier, imageUri), kind 5 its ObservePermission
 * (permissionState, lifecycleEvent).
 */
class RestartBlock(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> AsyncImage(first as Modifier, second as Uri, composer, ComposeRuntime.updateChangedFlags(changed or 1))
            5 -> ObservePermission(first as MutablePermissionState, second as Lifecycle.Event?, composer, ComposeRuntime.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("no restart block of kind $kind")
        }
    }
}
