package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's statics under their renamed names. */
object r0_2 {
    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
