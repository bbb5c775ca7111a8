package inject

/** Dagger's DoubleCheck: a provider that computes its value once. */
typealias CachedProvider = javax.inject.Provider<*>

object Providers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cached(provider: javax.inject.Provider<*>): javax.inject.Provider<Any> =
        dagger.internal.DoubleCheck.provider<javax.inject.Provider<Any>, Any>(provider as javax.inject.Provider<Any>)
}
