package app.compose

import c3.a
import i9.B
import i9.C

class ValueSupplier(
    val initialValue: k2.v2_2,
    val dispatchToken: Int,
) : () -> Any? {
    /**
     * Tokens 0 and 1 wrap the current a in a new c3.b_2; others keep entries whose C.B is
     * "composable".
     */
    override fun invoke(): Any? {
        return when (dispatchToken) {
            0 -> c3.b_2((initialValue.value as c3.b_2).a)
            1 -> {
                val converter = OffsetAnimations.converter
                c3.b_2((initialValue.value as c3.b_2).a)
            }
            else -> (initialValue.value as List<*>).filter { (it as i9.i_2).C.B == "composable" }
        }
    }
}
