// Stand-in for a library's current-value source (a suspend read of the first value of its state), as
// DispatchWrapper's loadCurrentValue copy implements it. Which library it is can't be told from the code.
package store

interface ValueSource {
    suspend fun loadCurrentValue(): Any?
}
