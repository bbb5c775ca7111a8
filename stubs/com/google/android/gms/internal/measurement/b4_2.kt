// Stand-in for a Play services internal, shortened class (com.google.android.gms.internal.measurement,
// the precondition helpers it bundles): checkNotNull, as TaggedHolder calls it. Play services'
// measurement internals are closed.
package com.google.android.gms.internal.measurement

object b4_2 {
    /** Throws NullPointerException with [message] when [reference] is null. */
    @JvmStatic
    fun t(reference: Any?, message: Any?) {
        if (reference == null) {
            throw NullPointerException(message.toString())
        }
    }
}
