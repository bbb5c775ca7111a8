package app.flow

import k2.c1_2
import k2.getValue
import kotlin.jvm.internal.PropertyReference0Impl

class ValueReference(
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The receiver must be a c1_2, or the cast throws ClassCastException.
     */
    override fun get(): Any? = (receiver as c1_2).getValue()
}
