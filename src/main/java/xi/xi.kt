package xi


/** lifecycle-viewmodel's ViewModelProvider.Companion (app/input/InputUtils.kt resolveViewModel). */
object ViewModelProviders {
    /** ViewModelProvider.create(owner, factory, extras), the arguments that [defaults] marks at their defaults. */
    @JvmStatic
    fun create(owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?, defaults: Int): androidx.lifecycle.ViewModelProvider =
        if (factory == null || defaults and 2 != 0) androidx.lifecycle.ViewModelProvider.create(owner) else androidx.lifecycle.ViewModelProvider.create(owner, factory)
}
