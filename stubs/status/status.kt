// Stand-in for a library's task state (Idle, Pending, Running with its progress, Finished) that
// DispatchWrapper's getState/setState copies keep in a MutableStateFlow. Which library it is can't be
// told from the code, and none served has it.
package status

sealed class ResultState {
    open val progress: Float get() = 0f
}

class IdleState private constructor() : ResultState() {
    companion object {
        @JvmField
        val INSTANCE = IdleState()
    }
}

class PendingState : ResultState()

class RunningState(override val progress: Float) : ResultState()

class FinishedState : ResultState()
