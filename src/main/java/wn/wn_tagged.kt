package wn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow.first(). */
suspend fun StateFlows.first(flow: Flow<Any?>): Any? = flow.first()
