package androidx.lifecycle

import kotlin.reflect.KClass

/** ViewModelProvider.get(modelClass). */
fun <T : ViewModel> ViewModelProvider.a(modelClass: KClass<T>): T = get(modelClass)
