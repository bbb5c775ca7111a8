package androidx.lifecycle

import kotlin.reflect.KClass

// lifecycle-viewmodel's classes under the names app/input/InputUtils.kt gives them (viewModelOf,
// resolveViewModel: lifecycle-viewmodel-compose's viewModel lookup), and Lifecycle.Event
// (ObservePermission).

typealias b1_2 = ViewModelProvider
typealias d1_2 = ViewModelStoreOwner
typealias x0_2 = ViewModel
typealias z0_2 = ViewModelProvider.Factory
typealias j_2 = HasDefaultViewModelProviderFactory
typealias n_2 = Lifecycle.Event

/** ViewModelStoreOwner.viewModelStore. */
fun ViewModelStoreOwner.f(): ViewModelStore = viewModelStore

/** HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory. */
fun HasDefaultViewModelProviderFactory.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** ViewModelProvider.get(modelClass). */
fun <T : ViewModel> ViewModelProvider.a(modelClass: KClass<T>): T = get(modelClass)
