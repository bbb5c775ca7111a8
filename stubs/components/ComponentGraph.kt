// Stand-in for the closed SDK's Dagger-generated component that DispatchWrapper's createStateHolder
// builds (which SDK can't be told): only the provider fields the builder sets.
package components

class ComponentGraph(val kind: Int) {
    @JvmField var primary: javax.inject.Provider<*>? = null
    @JvmField var secondary: javax.inject.Provider<*>? = null
    @JvmField var contextFactory: javax.inject.Provider<*>? = null
    @JvmField var variantZero: javax.inject.Provider<*>? = null
    @JvmField var variantOne: javax.inject.Provider<*>? = null
    @JvmField var variantTwo: javax.inject.Provider<*>? = null
    @JvmField var variantThree: javax.inject.Provider<*>? = null
}
