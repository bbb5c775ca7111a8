@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package f0

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.accompanist.permissions.MutablePermissionState

// activity-compose's launcher and the effects' onDispose results of app/coroutines/LambdaDispatcher.kt
// kinds 10 and 13.

typealias h_2 = ActivityResultLauncher<String>

/**
 * The onDispose results (DisposableEffectScope.onDispose), by kind: 4 the native ad's remove-ads
 * button lets go of its click listener; 5 the permission state lets go of its launcher; 11 Compose
 * foundation's basic text context-menu provider cancels its menu; 2 a telephoto sub-sampling image
 * source is closed (app/ui/lambdas/SwitchingLambda.kt kind 11).
 */
fun disposeResult(kind: Int, owner: Any?): DisposableEffectResult =
    DisposableEffectScope().onDispose {
        when (kind) {
            4 -> (owner as View).setOnClickListener(null)
            11 -> (owner as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider).cancel()
            2 -> (owner as java.io.Closeable).close()
            else -> {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                (owner as MutablePermissionState).launcher = null
            }
        }
    }
