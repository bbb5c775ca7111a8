package el

/** lifecycle-viewmodel's ViewModelProvider.Factory, as viewModelOf (app/input/InputUtils.kt) is given it. */
typealias f_2 = androidx.lifecycle.ViewModelProvider.Factory
