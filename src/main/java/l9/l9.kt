@file:Suppress("UNCHECKED_CAST")

package l9

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

// navigation's NavBackStackEntry.SavedStateViewModel (app/coroutines/TaskDispatcher.kt kind 12). The class
// is private to NavBackStackEntry: typed as its public supertype ViewModel, reached by reflection.

typealias SavedStateViewModel = ViewModel

/** SavedStateViewModel's class. */
val savedStateViewModel: KClass<ViewModel>
    get() = (Class.forName("androidx.navigation.NavBackStackEntry\$SavedStateViewModel") as Class<ViewModel>).kotlin

/** SavedStateViewModel.handle. */
val ViewModel.handle: SavedStateHandle
    get() = javaClass.getDeclaredMethod("getHandle").apply { isAccessible = true }.invoke(this) as SavedStateHandle
