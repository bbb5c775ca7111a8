@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package factories

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory

/** lifecycle-viewmodel's DefaultViewModelProviderFactory, the factory of an owner with no default. */
object DefaultFactory {
    @JvmField
    val instance: ViewModelProvider.Factory = DefaultViewModelProviderFactory
}
