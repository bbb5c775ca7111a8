package app.flow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class EmptyCallback(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Any receiver that is not a SemanticsPropertyReceiver throws, including null. A valid one does nothing.
        receiver as SemanticsPropertyReceiver
        return Unit
    }

    companion object {
        @JvmField
        val DEFAULT = EmptyCallback(1)
    }
}
