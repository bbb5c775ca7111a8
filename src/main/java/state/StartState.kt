package state

import kotlinx.coroutines.flow.StateFlow

/**
 * The owner whose sharing app/media/LifecycleCollector.kt starts: [started] (a MutableStateFlow,
 * null until then) becomes true at the first START.
 */
class StartState(@JvmField val started: StateFlow<Boolean?>)
