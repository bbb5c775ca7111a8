// Stand-ins for a Dagger-generated component of a closed SDK that DispatchWrapper's createStateHolder
// copies (which SDK can't be told from the code): ComponentModule is the module its builder requires,
// ModuleProvider is its module's @Provides factories (kinds 0-2). The SDK is not here: they provide nothing.
package graphics

class ComponentModule

class ModuleProvider(val module: ComponentModule, val kind: Int) : javax.inject.Provider<Any?> {
    override fun get(): Any? = null
}
