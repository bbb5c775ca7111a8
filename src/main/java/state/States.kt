package state

/** compose-runtime's state factories. */
object States {
    @JvmStatic
    fun <T> mutableOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
