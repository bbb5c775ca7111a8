package wn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow. */
typealias h_2 = Flow<Any?>

/** Flow.first(). */
suspend fun m_2.n(flow: Flow<Any?>): Any? = flow.first()
