/*
 * Opens Accompanist's MutablePermissionState. The current status comes from invoking its private
 * getPermissionStatus method, while the status$delegate field gives the MutableState that holds
 * the status. The launcher is read and assigned as a member that the file's suppressions make
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package id

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

/** getPermissionStatus(): the status the system reports now. */
fun MutablePermissionState.getPermissionStatus(): PermissionStatus =
    MutablePermissionState::class.java.getDeclaredMethod("getPermissionStatus").apply { isAccessible = true }.invoke(this) as PermissionStatus

/** The state that holds the status. */
@Suppress("UNCHECKED_CAST")
val MutablePermissionState.statusState: MutableState<PermissionStatus>
    get() = MutablePermissionState::class.java.getDeclaredField("status\$delegate").apply { isAccessible = true }.get(this) as MutableState<PermissionStatus>

/** The state's permission request launcher. */
var MutablePermissionState.permissionLauncher: ActivityResultLauncher<String>?
    get() = launcher
    set(value) {
        // This stores the launcher on the state itself, and the getter returns that same member.
        launcher = value
    }

/** MutableState's value set. */
fun <T> MutableState<T>.setValue(value: T) {
    // This writes through the MutableState's value setter, so Compose readers of that state
    // observe the new value.
    this.value = value
}
