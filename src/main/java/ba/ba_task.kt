@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ba

import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

/**
 * androidx.savedstate's lifecycle observers, merged by the build into one class; [kind] 0 is the
 * Recreator that SavedStateRegistryController attaches to its owner's lifecycle
 * (app/coroutines/TaskDispatcher.kt kind 4).
 */
@Suppress("UNUSED_PARAMETER")
fun recreatorObserver(owner: SavedStateRegistryOwner, kind: Int): LifecycleEventObserver = Recreator(owner)
