package j9

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.compose.ComposeNavigator

// Navigation-compose's names in app/coroutines/LambdaDispatcher.kt kinds 18 and 19.

typealias i_2 = ComposeNavigator

/** NavHost's setLifecycleOwner effect's onDispose, which has nothing to undo. */
fun x_2(): DisposableEffectResult = DisposableEffectScope().onDispose {}
