package wn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow.first(). */
suspend fun m_2.n(flow: Flow<Any?>): Any? = flow.first()
