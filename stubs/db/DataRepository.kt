// Stand-ins for the same unknown library's repository (its state flow) and its mapped flow (kind 0), as
// DispatchWrapper's loadCurrentValue copy reads them. Which library it is can't be told from the code.
package db

class DataRepository(@JvmField val stateFlow: kotlinx.coroutines.flow.StateFlow<Any?>)

class MappedFlow(private val flow: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
}
