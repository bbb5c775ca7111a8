// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// the billing logger's log-event proto (its config and one event payload), with only the members
// the merged code calls (CompatHelper's b(), TaggedHolder's builder and setters). Play Billing's
// internals are closed.
package com.google.android.gms.internal.play_billing

open class f5_2 {
    @JvmField
    var config: x4_2? = null

    @JvmField
    var payload: Any? = null

    /** The event's bytes as the transport sends them. */
    open fun b(): Any? = toString().toByteArray()

    override fun toString(): String = "f5_2(config=$config, payload=$payload)"

    companion object {
        /** A new event builder. */
        @JvmStatic
        fun t(): e5_2 = e5_2()

        @JvmStatic
        fun n(event: f5_2?, payload: n4_2?) {
            event!!.payload = payload
        }

        @JvmStatic
        fun o(event: f5_2?, payload: p4_2?) {
            event!!.payload = payload
        }

        @JvmStatic
        fun p(event: f5_2?, payload: t4_2?) {
            event!!.payload = payload
        }

        @JvmStatic
        fun r(event: f5_2?, payload: i5_2?) {
            event!!.payload = payload
        }

        @JvmStatic
        fun s(event: f5_2?, payload: j5_2?) {
            event!!.payload = payload
        }
    }
}
