package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's statics under their renamed names. */
object r0_2 {
    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** ViewModelStoreOwner.savedStateHandlesVM (SavedStateHandleSupport, app/coroutines/TaskDispatcher.kt kind 2). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun h(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM
}

/** Lifecycle's observer and owner under their renamed names (app/coroutines/LambdaDispatcher.kt kinds 14, 19). */
typealias r_2 = LifecycleObserver
typealias t_2 = LifecycleOwner

/** LifecycleOwner.lifecycle. */
fun LifecycleOwner.i(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver. */
fun Lifecycle.j(observer: LifecycleObserver) = removeObserver(observer)

/** Lifecycle.State (app/coroutines/TaskDispatcher.kt kind 12). */
typealias o_2 = Lifecycle.State
