package app.flow

import kotlin.jvm.internal.Lambda

class EmptyCallback(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        // Any key that is not a d4.k_2 throws, including null. A valid key does nothing.
        key as d4.k_2
        return Unit
    }

    companion object {
        @JvmField
        val DEFAULT = EmptyCallback(1)
    }
}
