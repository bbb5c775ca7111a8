package flows

import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' MutableStateFlow. */
typealias StateCell<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

/** kotlinx.coroutines' flow builders and terminal operators. */
object FlowOps {
    @JvmStatic
    fun <T> stateOf(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    suspend fun <T> first(flow: kotlinx.coroutines.flow.Flow<T>): T = flow.first()
}
