package i9

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// navigation's NavBackStackEntry as the copy of its savedStateHandle lazy reads it
// (app/coroutines/TaskDispatcher.kt kind 12). The copy comes from a navigation that keeps the entry's
// state in a separate object; in the served 2.8.5 the entry holds it itself. Private members are read
// by reflection.

private fun NavBackStackEntry.entryField(name: String): Any? =
    NavBackStackEntry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The entry's state: the entry itself in navigation 2.8.5. */
val NavBackStackEntry.entryState: NavBackStackEntry get() = this

/** The entry, as the owner of its view models. */
val NavBackStackEntry.viewModelOwner: NavBackStackEntry get() = this

/** NavBackStackEntry.savedStateRegistryAttached. */
val NavBackStackEntry.savedStateRegistryIsAttached: Boolean get() = entryField("savedStateRegistryAttached") as Boolean

/** The factory the savedStateHandle lazy builds its view model with (NavResultSavedStateFactory, private). */
val NavBackStackEntry.savedStateFactory: Lazy<ViewModelProvider.Factory>
    get() = lazyOf(
        Class.forName("androidx.navigation.NavBackStackEntry\$NavResultSavedStateFactory")
            .getDeclaredConstructor(androidx.savedstate.SavedStateRegistryOwner::class.java)
            .apply { isAccessible = true }.newInstance(this) as ViewModelProvider.Factory
    )

// ViewModelProvider.get(modelClass) as `a` stands once, in androidx/lifecycle/lifecycle_input.kt.
