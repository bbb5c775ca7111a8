package j9

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** NavHost's setLifecycleOwner effect's onDispose, which has nothing to undo. */
fun lifecycleOwnerDisposeResult(): DisposableEffectResult = DisposableEffectScope().onDispose {}
