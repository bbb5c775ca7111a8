// Stand-in for the generated binding factories (kinds 0-3) of the closed SDK's Dagger component that
// DispatchWrapper's createStateHolder copies (which SDK can't be told). The SDK is not here: they provide nothing.
package bindings

class BindingFactory(
    val primary: javax.inject.Provider<*>,
    val secondary: javax.inject.Provider<*>,
    val contextFactory: javax.inject.Provider<*>,
    val kind: Int
) : javax.inject.Provider<Any?> {
    override fun get(): Any? = null
}
