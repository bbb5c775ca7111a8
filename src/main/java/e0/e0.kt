@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package e0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.permissions.MutablePermissionState

/**
 * Accompanist permissions' PermissionLifecycleCheckerEffect observer (kind 1): on [event] it
 * refreshes [state] unless the permission is granted. The library's own lambda class, built
 * through its constructor.
 */
@Suppress("UNUSED_PARAMETER")
fun permissionCheckerObserver(event: Lifecycle.Event, kind: Int, state: MutablePermissionState): LifecycleEventObserver =
    Class.forName("com.google.accompanist.permissions.PermissionsUtilKt\$PermissionLifecycleCheckerEffect\$permissionCheckerObserver\$1\$1")
        .getDeclaredConstructor(Lifecycle.Event::class.java, MutablePermissionState::class.java)
        .apply { isAccessible = true }
        .newInstance(event, state) as LifecycleEventObserver
