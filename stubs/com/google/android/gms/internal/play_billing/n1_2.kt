// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// its logging helper, as TaggedHolder calls it. Play Billing's internals are closed.
package com.google.android.gms.internal.play_billing

object n1_2 {
    /** Logs a warning with its throwable. */
    @JvmStatic
    fun h(tag: String, message: String, throwable: Throwable) {
        android.util.Log.w(tag, message, throwable)
    }
}
